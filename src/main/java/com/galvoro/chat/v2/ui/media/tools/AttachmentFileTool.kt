/*
 * Turns chat history messages into the flat list of typed attachment items the media list shows,
 * keeping input order and dropping messages that match no kind. A message carrying a file always
 * becomes a file item. Otherwise the first action payload of its attachment is parsed against each
 * known shape in turn, and the first shape whose key id is present wins. The integer passed first
 * to each item is a kind code: 0 EMC, 1 DigiMc, 2 prescription, 3 memo, 4 ref memo, 5 file.
 */
package com.galvoro.chat.v2.ui.media.tools

import android.content.Context
import com.evrovik.entities.consult.MemoDetail
import com.evrovik.entities.consult.RefMemoDetail
import com.evrovik.entities.teleconsult.pubsub.ActionType
import com.evrovik.entities.teleconsult.pubsub.AttachmentId
import com.evrovik.entities.teleconsult.pubsub.MessageInfo
import com.galvoro.chat.data.emc.EmcActionData
import com.galvoro.chat.data.prescription.PrescriptionActionData
import com.galvoro.chat.v2.ui.media.model.AttachmentMsg
import com.galvoro.chatv2.util.FileType
import com.galvoro.json.GsonUtils

object AttachmentFileTool {
    // method buildAttachmentMsg - start <editor-fold>

    /**
     * Converts the `MessageInfo` list to an `AttachmentMsg` list for the media list screen.
     */
    fun buildAttachmentMsg(
        context: Context,
        responseList: List<MessageInfo>
    ): List<AttachmentMsg> {
        val attachmentList: MutableList<AttachmentMsg> = mutableListOf()

        responseList.forEach {
            val message = it.message
            val timestamp = it.sentAt?.toLong()
            // Only the first file is used, so further files on the same message produce no extra
            // item.
            val media = message?.files?.firstOrNull() // media file

            // for individual files shared on the chat
            if (media != null) {
                // The file type is looked up from the decoded name, so the icon later shown
                // follows the name; the whole media object travels with the item for opening.
                val name = media.decodedName
                val file = AttachmentMsg.AttachmentFileMsg(
                    5, // 5 is type for media message
                    timestamp,
                    name,
                    FileType.getTypeByFileName(name),
                    media
                )
                attachmentList.add(file)
            } else {
                val attachment = message?.attachment

                // if attachment not found
                if (attachment == null) {
                    // A message with neither a file nor an attachment yields nothing;
                    // return@forEach only moves on to the next message.
                    return@forEach
                }

                // attachment action data
                val actionData =
                    attachment.actions?.getOrNull(0)?.extraData

                // for consult memos
                val attachmentId = AttachmentId.fromValue(attachment.id)
                // Only the first action's extraData is parsed, and a null payload reaches the
                // parser as the text "null" via toString(). A memo needs a non-null id: if parsing
                // gives nothing or the id is null, the message falls through to the EMC and
                // prescription checks below.
                if (attachmentId == AttachmentId.MEMO_DETAIL) {
                    GsonUtils.parse(actionData.toString(), MemoDetail::class.java)?.let { memo ->
                        if (memo.id != null) {
                            attachmentList.add(
                                AttachmentMsg.AttachmentMemoMsg(
                                    3,
                                    timestamp,
                                    attachment.body,
                                    memo.id
                                )
                            )
                            // Returning here keeps a memo from also matching as EMC or
                            // prescription.
                            return@forEach
                        }
                    }
                }

                // Same rule as the memo case, with the ref memo shape and kind code 4.
                if (attachmentId == AttachmentId.REF_MEMO_DETAIL) {
                    GsonUtils.parse(actionData.toString(), RefMemoDetail::class.java)
                        ?.let { memo ->
                            if (memo.id != null) {
                                attachmentList.add(
                                    AttachmentMsg.AttachmentMemoMsg(
                                        4,
                                        timestamp,
                                        attachment.body,
                                        memo.id
                                    )
                                )
                                return@forEach
                            }
                        }
                }

                // for emc status
                GsonUtils.parse(actionData.toString(), EmcActionData::class.java).let { emc ->
                    if (emc?.certId != null) {
                        // EMC is tried before prescription, so a payload carrying both certId and
                        // prescriptionId becomes only an EMC or DigiMc item. The action type
                        // decides which: VIEW_DIGI_EMC gives a DigiMc item holding digiMcUrl, any
                        // other type an EMC item holding certId and certStatus.
                        attachmentList.add(
                            // check for digi mc
                            if (ActionType.fromCode(attachment.actions?.getOrNull(0)?.type) == ActionType.VIEW_DIGI_EMC)
                                AttachmentMsg.AttachmentDigiMcMsg(
                                    1,
                                    timestamp,
                                    attachment.body,
                                    emc.digiMcUrl
                                )
                            // else its EMC certificate
                            else AttachmentMsg.AttachmentEmcMsg(
                                0,
                                timestamp,
                                attachment.body,
                                emc.certId,
                                emc.certStatus
                            )
                        )
                        return@forEach
                    }
                }
                // for prescription
                GsonUtils.parse(actionData.toString(), PrescriptionActionData::class.java)
                    .let { prescription ->
                        if (prescription?.prescriptionId != null) {
                            // Last fallback: without a prescriptionId the message adds nothing.
                            attachmentList.add(
                                AttachmentMsg.AttachmentPresMsg(
                                    2,
                                    timestamp,
                                    attachment.body,
                                    prescription.prescriptionId
                                )
                            )
                        }
                    }
            }
        }
        // Each input message adds at most one item, so the result is never longer than
        // responseList.
        return attachmentList
    }
    // method buildAttachmentMsg - end </editor-fold>
}
