/*
 * Turns a chronological list of chat messages into the row list that a chat adapter displays. Each
 * buildRows call first resets the shared state: the rows list, the caller's tagMap and the hard
 * ids held by chatDataKeeper. It then walks the messages in order and, for each one, may add a
 * time indicator and a consult divider before adding the message row itself. The sender's ChatUser
 * kind, looked up in userMap, picks the outgoing, incoming or bot branch, and the message type or
 * attachment id picks the row's view type and display object. At the end a send-status row is
 * appended and every tagged row's index is written into tagMap. getDataPaymentCheck reads the rows
 * kept from the most recent buildRows call, so it only gives results after that call.
 */
package com.galvoro.chat.v2.ui

import android.content.Context
import co.velvezo.extensions.avoidNull
import com.evrovik.entities.consult.ConsultTypeEnum
import com.evrovik.entities.consult.Media
import com.evrovik.entities.teleconsult.ConsultV2
import com.evrovik.entities.teleconsult.pubsub.Action
import com.evrovik.entities.teleconsult.pubsub.ActionType
import com.evrovik.entities.teleconsult.pubsub.AttachmentId
import com.evrovik.entities.teleconsult.pubsub.AttachmentType
import com.evrovik.entities.teleconsult.pubsub.ContentChild
import com.evrovik.entities.teleconsult.pubsub.ContentChildKey
import com.evrovik.entities.teleconsult.pubsub.Invitation
import com.evrovik.entities.teleconsult.pubsub.MessageContent
import com.evrovik.entities.teleconsult.pubsub.MsgType
import com.evrovik.entities.teleconsult.pubsub.belongToMedicineRequest
import com.evrovik.entities.teleconsult.pubsub.belongsToEmc
import com.evrovik.entities.teleconsult.pubsub.belongsToPrescription
import com.evrovik.entities.teleconsult.pubsub.mcPrefix
import com.galvoro.chat.data.emc.EmcStatus
import com.galvoro.chat.data.prescription.PrescriptionActionData
import com.galvoro.chat.ui.prescription.data.PrescriptionStatus
import com.galvoro.chatv2.message.MessageClient
import com.galvoro.chatv2.model.ATTACHMENT_TYPE_ITALIC
import com.galvoro.chatv2.model.ART_DETAIL
import com.galvoro.chatv2.model.BOT_ATTACHMENT_FINISH_CONSULT
import com.galvoro.chatv2.model.BOT_ATTACHMENT_CONTENT
import com.galvoro.chatv2.model.BOT_POS_REQUEST
import com.galvoro.chatv2.model.BotAction
import com.galvoro.chatv2.model.BotAttmContent
import com.galvoro.chatv2.model.BotContent
import com.galvoro.chatv2.model.BotFinishConsult
import com.galvoro.chatv2.model.BotMessage
import com.galvoro.chatv2.model.CONTENT_ATTACHMENT
import com.galvoro.chatv2.model.CONTENT_DOC
import com.galvoro.chatv2.model.CONTENT_INVITATION
import com.galvoro.chatv2.model.CONTENT_LOCATION
import com.galvoro.chatv2.model.CONTENT_MEDIA
import com.galvoro.chatv2.model.CONTENT_MEDIA_COLLECTION
import com.galvoro.chatv2.model.ChatUser
import com.galvoro.chatv2.model.INVITE_DOCTOR
import com.galvoro.chatv2.model.IncomingAttachment
import com.galvoro.chatv2.model.IncomingDoc
import com.galvoro.chatv2.model.IncomingMedia
import com.galvoro.chatv2.model.IncomingMedias
import com.galvoro.chatv2.model.IncomingMessage
import com.galvoro.chatv2.model.InvitationBotMessage
import com.galvoro.chatv2.model.NEW_CONSULT
import com.galvoro.chatv2.model.OutgoingArtDetail
import com.galvoro.chatv2.model.OutgoingAttachment
import com.galvoro.chatv2.model.OutgoingLocation
import com.galvoro.chatv2.model.OutgoingMedia
import com.galvoro.chatv2.model.OutgoingMedias
import com.galvoro.chatv2.model.OutgoingMessage
import com.galvoro.chatv2.model.USER_BOT
import com.galvoro.chatv2.model.USER_INCOMING
import com.galvoro.chatv2.model.USER_OUTGOING
import com.galvoro.chatv2.model.pos.BotPOSDetail
import com.galvoro.chatv2.model.toTimeText
import com.galvoro.chatv2.util.ChatConstants
import com.galvoro.chatv2.util.ChatDataKeeper
import com.galvoro.chatv2.util.FileType
import com.galvoro.chatv2.viewholderv2.createTimeIndicator
import com.galvoro.chatv2.viewholderv2.getSendStatusRow
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.date_converter.formatAs
import com.galvoro.json.getAThing
import com.galvoro.json.toJsonObject
import com.galvoro.evrovik.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import java.util.Locale
import kotlin.Pair

/**
 * myUuid is used twice: it is passed to every MessageBotActionTool, and it is the targetName that
 * incoming text rows compare with the parent message's user. tagMap belongs to the caller and is
 * cleared and refilled on each build.
 */
class MessageToRowTool(
    private val myUuid: String?,
    private val consult: ConsultV2?,
    private val userMap: Map<String?, ChatUser>,
    private val context: Context,
    private val chatDataKeeper: ChatDataKeeper,
    private val tagMap: MutableMap<String, Int>,
    private val appLocale: Locale
) {

    /**
     * Holds the rows of the most recent build. buildRows clears and refills it, and
     * getDataPaymentCheck reads it afterwards.
     */
    private val rows = mutableListOf<RowContainer<*, *>>()

    /**
     * The order of steps matters. The resets have to run first so that rows, tags and hard ids
     * from an earlier build do not leak into this one. The send-status row is appended after every
     * message row so that it sits last. Tags are indexed only once the list is complete, so the
     * stored indexes are final positions.
     */
    fun buildRows(messages: List<MessageClient>): List<RowContainer<*, *>> {
        tagMap.clear()
        chatDataKeeper.clearHardIds()
        rows.clear()
        messages.forEachIndexed { index, message ->
            addRow(index, message, messages)
        }
        // Appended after all message rows, so when it is present it is always the final row.
        addLastSendStatus(messages)
        rows.forEachIndexed { index, msg ->
            msg.tags?.forEach {
                // When two rows share a tag, the later row's index overwrites the earlier one.
                // Rows built without tags, such as time indicators, dividers and bot rows, are
                // never indexed.
                tagMap[it] = index
            }
        }
        // A new list is returned, so later builds that clear rows do not change what the caller
        // already holds.
        return rows.toList()
    }

    private fun addRow(
        index: Int, msg: MessageClient, messages: List<MessageClient>
    ) {
        // A message whose type code is not recognised adds nothing at all, not even a time
        // indicator or divider. It still stays in messages, though, so it still serves as the
        // previous or next neighbour when the gaps of adjacent messages are worked out.
        val msgType = MsgType.fromCode(msg.type) ?: return
        val preMess = messages.getOrNull(index - 1)
        val nextMess = messages.getOrNull(index + 1)
        // Both gaps are whole minutes when sentAt has scale 0, because BigDecimal.divide with a
        // rounding mode keeps the dividend's scale. HALF_DOWN sends exact halves downward, so a
        // 2.5-minute gap becomes 2 and a 3.5-minute gap becomes 3.
        val diffMinsToPrev = msg.sentAt.avoidNull()
            .subtract(preMess?.sentAt.avoidNull())
            .divide(ChatConstants.MIN_IN_MILLIS, RoundingMode.HALF_DOWN)
        val diffMinsToNext = nextMess?.sentAt.avoidNull()
            .subtract(msg.sentAt.avoidNull())
            .divide(ChatConstants.MIN_IN_MILLIS, RoundingMode.HALF_DOWN)
        val user = getUser(msg)
        // The time indicator goes in before the consult divider, and both go in before the
        // message's own row.
        addHardTimeView(preMess, msg, diffMinsToPrev)
        addNewConsultDivider(preMess, msg)
        // A sender with no entry in userMap matches none of the branches, so only the indicator
        // and divider rows, if any, are added for that message.
        when (user) {
            is ChatUser.OutgoingUser -> addOutGoing(msg, msgType)
            is ChatUser.IncomingUser -> addIncoming(
                preMess, msg, user, msgType, diffMinsToPrev, diffMinsToNext, nextMess, myUuid
            )

            is ChatUser.Bot -> addBot(msg)
            else -> {}
        }
    }

    /**
     * The search covers only the last 20 rows, not the last 20 messages. Time indicators, dividers
     * and the send-status row all count toward that window. The result is the newest incoming
     * attachment row in the window, paired with its actions; it is null when there is no such row
     * or when the row's original is not a MessageClient.
     */
    fun getDataPaymentCheck(): Pair<MessageClient, List<BotAction>>? {
        val list = rows.takeLast(20).filter {
            it.displayObject is IncomingAttachment
        }
        val last = list.lastOrNull()
        val attachment = last?.displayObject as? IncomingAttachment
        val message = last?.original as? MessageClient
        return if (attachment == null || message == null) {
            null
        } else Pair(message, attachment.actions.orEmpty())

    }

    private fun addOutGoing(
        msg: MessageClient, msgType: MsgType
    ) {
        // The message id becomes the row tag, which is what lets buildRows map that id to its row
        // index in tagMap. A missing id gives an empty tag.
        val tag = msg.id?.toMessageIdTag().orEmpty()
        val msgId = arrayOf(tag)
        val date = msg.sentAt?.let { Date(it.toLong()) }
        val time = date.formatAs("hh:mm a", appLocale)
        val message: MessageContent? = msg.message
        val medias = message?.medias
        val attachment = message?.attachment
        val attachmentId = AttachmentId.fromValue(attachment?.id)
        val actions: List<BotAction> = convertBotActions(msg)
        // The attachment id is checked before msgType, so an ART_PATIENT_DETAIL or CREATE_ISSUE
        // attachment takes priority over whatever type the message declares.
        when {
            attachmentId == AttachmentId.ART_PATIENT_DETAIL -> {
                addOutGoingArt(msg, actions)
            }

            attachmentId == AttachmentId.CREATE_ISSUE -> {
                // In an issue row the heading is the localized issue string. The attachment's own
                // body is moved into a single content child, and no actions are shown.
                addRow(
                    msgId, USER_OUTGOING or CONTENT_ATTACHMENT, OutgoingAttachment(
                        id = attachment?.id,
                        body = context.getString(R.string.issue),
                        content = listOf(ContentChild(null, attachment?.body, null, null)),
                        actions = null,
                        sentAt = date,
                        properties = attachment?.propertiesAsJsonObject
                    ), msg
                )
            }

            else -> {
                when (msgType) {
                    MsgType.MEDIA -> {
                        // The non-null assertion below holds because size == 1 can only be true
                        // when medias is non-null. A null or empty medias list goes to the
                        // collection row instead.
                        if (medias?.size == 1) {
                            addRow(
                                msgId, USER_OUTGOING or CONTENT_MEDIA,
                                OutgoingMedia(media = medias!![0], sendStatus = msg.sendStatus), msg
                            )
                        } else {
                            addRow(
                                msgId, USER_OUTGOING or CONTENT_MEDIA_COLLECTION,
                                OutgoingMedias(medias = medias, status = time), msg
                            )
                        }
                    }

                    MsgType.ATTACHMENT -> {
                        addRow(
                            msgId, USER_OUTGOING or CONTENT_ATTACHMENT, OutgoingAttachment(
                                id = attachment?.id,
                                body = attachment?.body,
                                content = attachment?.content,
                                actions = actions,
                                sentAt = date,
                                properties = attachment?.propertiesAsJsonObject
                            ), msg
                        )
                    }

                    MsgType.LOCATION -> {
                        addRow(
                            msgId, USER_OUTGOING or CONTENT_LOCATION, OutgoingLocation(
                                address = attachment?.body,
                                url = attachment?.url,
                                coordinate = attachment?.coordinates,
                                status = time,
                                sendStatus = msg.sendStatus
                            ), msg
                        )
                    }

                    MsgType.NEW_REQUEST -> {

                        // The id is set to NEW_REQUEST whatever id the attachment carries. View
                        // types here are flags combined with bitwise or.
                        addRow(
                            msgId, USER_OUTGOING or NEW_CONSULT, OutgoingAttachment(
                                id = AttachmentId.NEW_REQUEST.value,
                                body = attachment?.body,
                                content = attachment?.content,
                                actions = actions,
                                sentAt = date,
                                properties = attachment?.propertiesAsJsonObject
                            ), msg
                        )
                    }

                    else -> {
                        // Every other type, FILE included, is shown as a plain text bubble on the
                        // outgoing side.
                        addRow(
                            msgId, USER_OUTGOING, OutgoingMessage(
                                body = msg.message?.text,
                                parent = msg.parentMessage,
                                sendStatus = msg.sendStatus
                            ), msg
                        )
                    }
                }
            }
        }
    }

    private fun addOutGoingArt(msg: MessageClient, actions: List<BotAction>) {
        // This uses a 24-hour date-and-time format, while the other rows show a 12-hour time. A
        // missing sentAt gives an empty string.
        val date = msg.sentAt
            ?.let { Date(it.toLong()) }
            ?.formatAs("MMM dd, yyyy · HH:mm", appLocale)
            .orEmpty()
        // This row is added without tags, so tagMap never indexes it.
        addRow(USER_OUTGOING or ART_DETAIL, OutgoingArtDetail(date, actions), msg)
    }

    private fun addIncoming(
        preMess: MessageClient?,
        msg: MessageClient,
        user: ChatUser.IncomingUser,
        msgType: MsgType,
        diffMinsToPrev: BigDecimal,
        diffMinsToNext: BigDecimal,
        nextMess: MessageClient?,
        targetName: String?
    ) {
        val date = msg.sentAt?.let { Date(it.toLong()) }
        val tag = msg.id?.toMessageIdTag().orEmpty()
        val msgId = arrayOf(tag)
        val pre = getUser(preMess)
        val next = getUser(nextMess)
        // Consecutive messages from one sender are grouped. The name appears on the first message
        // of a run, and the avatar on the last. For example, take messages from A at 0, 2 and 8
        // minutes. The first shows the name, and its avatar is hidden because the next message
        // follows 2 minutes later. The second shows neither name nor avatar until its 6-minute gap
        // to the next message brings the avatar back. The third shows the name because 6 ≥
        // FIVE_MINS.
        val avatarOverTime = diffMinsToPrev >= ChatConstants.FIVE_MINS
        val nextAvatarOverTime = diffMinsToNext >= ChatConstants.FIVE_MINS
        var showName = pre != user || avatarOverTime
        // When the avatar is null or empty, a placeholder drawable URI is used. Only a following
        // message from the same user within FIVE_MINS clears it.
        var proAvatar: String? = user.avatar?.takeIf {
            it.isNotEmpty()
        } ?: "res:///${R.drawable.ic_avatar_place_holder}"
        // For the last message, next comes from getUser(null). That only matches a user if userMap
        // holds a null key.
        if (next == user && !nextAvatarOverTime) {
            proAvatar = null
        }
        var userName = if (showName) user.name else null
        val time = date.formatAs("hh:mm a", appLocale)
        val message = msg.message
        when (msgType) {
            MsgType.MEDIA -> {
                val medias = message?.medias
                if (medias?.size == 1) {
                    val media = medias!![0]
                    addRow(
                        msgId, USER_INCOMING or CONTENT_MEDIA, IncomingMedia(
                            avatar = proAvatar, media = media, senderName = userName
                        ), msg
                    )
                } else {
                    addRow(
                        msgId, USER_INCOMING or CONTENT_MEDIA_COLLECTION, IncomingMedias(
                            avatar = proAvatar, medias = medias, createdAtText = time, senderName = userName
                        ), msg
                    )
                }
            }

            // A FILE message shows only its first file. If it has no files, no row is added for
            // it.
            MsgType.FILE -> addFileRow(msg, proAvatar, userName, msgId)

            MsgType.ATTACHMENT -> {
                val attachment = message?.attachment
                val actions: MutableList<BotAction> = convertBotActions(msg).toMutableList()
                val attmContent: MutableList<ContentChild> =
                    attachment?.content.orEmpty().toMutableList()
                // Both invite ids use the INVITE_DOCTOR view type. Every other attachment uses
                // CONTENT_ATTACHMENT.
                val isInvitation = attachment?.id == AttachmentId.PATIENT_INVITE.value
                        || attachment?.id == AttachmentId.PATIENT_INVITE_MULTIPLE.value
                val viewType = if (isInvitation) INVITE_DOCTOR else CONTENT_ATTACHMENT
                val attachmentId = AttachmentId.fromValue(attachment?.id)
                var showLabelView = true
                var isShowTabView = true
                var labelExpired: ContentChild? = null
                if (attachmentId?.belongToMedicineRequest() == true ||
                    attachmentId?.belongsToPrescription() == true ||
                    attachmentId == AttachmentId.SOCIAL_PRESCRIPTION_REQUEST
                ) {
                    // Status, currency and total are each read from the attachment properties
                    // through getAThing. All three feed the expired case, where currency and total
                    // are carried on the added view-prescription action.
                    val status =
                        attachment?.propertiesAsJsonObject?.getAThing {
                            get("status").asString
                        }
                    val isExpired = status == PrescriptionStatus.EXPIRED.value
                    val currency: String? =
                        attachment?.propertiesAsJsonObject?.getAThing {
                            get("currency").asString
                        }
                    val total: BigDecimal? =
                        attachment?.propertiesAsJsonObject?.getAThing {
                            get("total").asBigDecimal
                        }
                    // An expired request gets a red expired label and an extra view-prescription
                    // action. Its tab buttons are hidden and it is marked inactive, which is why
                    // isShowTabView and showLabelView are cleared here.
                    if (isExpired) {
                        labelExpired = ContentChild().copy(
                            key = ContentChildKey.LABEL_EXPIRED.key,
                            body = context.getString(R.string.expired),
                            bodyColor = context.getColor(R.color.red_CB2027),
                            iconColor = context.getColor(R.color.red_CB2027),
                            icon = R.drawable.ic_close_line
                        )
                        actions.add(
                            BotAction.BotViewPrescription(
                                "",
                                type = ActionType.VIEW_PRESCRIPTION,
                                prescriptionData = PrescriptionActionData()
                                    .copy(currency = currency, total = total)
                            )
                        )
                        isShowTabView = false
                        showLabelView = false
                    }
                }
                var referenceNumber = ""
                if (attachmentId?.belongsToEmc() == true) {
                    val properties = attachment?.propertiesAsJsonObject
                    val isVoided = properties?.getAThing {
                        get("cert_status").asInt
                    } == EmcStatus.VOIDED.value
                    var no = properties?.getAThing {
                        get("no")?.asString
                    }
                    // When properties or the "no" value is missing, the number is taken from the
                    // action extraData. Only the first action's value is used, even when it is
                    // null.
                    if (properties == null || no == null) {
                        //check action
                        no = attachment?.actions?.map {
                            it.extraData?.toJsonObject()?.get("no")?.asString
                        }?.firstOrNull()
                    }
                    // Gives the attachment's mc prefix, a space, and the number. Without a number
                    // it is an empty string.
                    referenceNumber =
                        if (no == null) "" else "${attachmentId.mcPrefix()} $no"
                    // A voided certificate gets a red voided label. Unlike an expired
                    // prescription, it keeps its buttons and stays active.
                    if (isVoided) {
                        labelExpired = ContentChild().copy(
                            key = ContentChildKey.LABEL_EXPIRED.key,
                            body = context.getString(R.string.voided),
                            bodyColor = context.getColor(R.color.red_CB2027),
                            iconColor = context.getColor(R.color.red_CB2027),
                            icon = R.drawable.ic_close_line
                        )
                    }
                }
                addRow(
                    msgId = msgId,
                    viewType = USER_INCOMING or viewType,
                    item = IncomingAttachment(
                        id = attachment?.id,
                        body = attachment?.body,
                        content = attmContent,
                        actions = actions,
                        sentAt = date,
                        avatarUrl = proAvatar,
                        properties = attachment?.propertiesAsJsonObject,
                        invitation = msg.metadata?.invitation,
                        showBtnAction = isShowTabView,
                        isActive = showLabelView,
                        expiredContent = labelExpired,
                        subTitle = referenceNumber
                    ),
                    message = msg
                )

            }

            MsgType.FINISH_CONSULT -> {
                val attachment = message?.attachment
                val actions: List<BotAction> = convertBotActions(msg)
                // The id is set to FINISH_CONSULT no matter what the attachment carries.
                addRow(
                    msgId, USER_INCOMING or BOT_ATTACHMENT_FINISH_CONSULT, IncomingAttachment(
                        id = AttachmentId.FINISH_CONSULT.value,
                        body = attachment?.body,
                        content = attachment?.content,
                        actions = actions,
                        sentAt = date,
                        avatarUrl = proAvatar,
                        properties = attachment?.propertiesAsJsonObject,
                    ), msg
                )
            }

            else -> {
                val text = message?.text
                addRow(
                    msgId, USER_INCOMING, IncomingMessage(
                        avatar = proAvatar,
                        body = text,
                        senderName = userName,
                        parent = msg.parentMessage,
                        replyName = msg.metadata?.senderName,
                        targetName = if (targetName == msg.parentMessage?.user) null else targetName
                    ), msg
                )
            }
        }
    }

    private fun addFileRow(
        msg: MessageClient, avatar: String?, senderName: String?, tags: Array<String>?
    ) {
        // The elvis return means a message with no files adds no row at all.
        val media: Media = msg.message?.files.orEmpty().firstOrNull() ?: return
        val type = FileType.getTypeByFileName(media.decodedName)
        addRow(
            msgId = tags,
            viewType = USER_INCOMING or CONTENT_DOC,
            item = IncomingDoc(
                avatar = avatar, media = media, senderName = senderName, fileType = type
            ),
            message = msg
        )
    }

    private fun addBot(msg: MessageClient) {
        val text = msg.getTextMessage() ?: ""
        val type = msg.message?.attachment?.type
        val attachmentType = AttachmentType.getType(type)
        val actions: List<BotAction> = convertBotActions(msg)
        val invitation: Invitation? = msg.metadata?.invitation
        val content: List<ContentChild>? = msg.message?.attachment?.content
        val msgType = MsgType.fromCode(msg.type)
        val attachmentId = AttachmentId.fromValue(msg.message?.attachment?.id)

        // The branches are checked in order: invitation, italic attachment type, NEW_REQUEST,
        // FINISH_CONSULT, POS request, then no actions. Each of these adds its row and returns at
        // once. Only the last branch falls through to supply a view type, for a bot message that
        // has actions. Bot rows carry no tags.
        val viewType: Int = when {
            invitation != null -> {
                addRow(
                    viewType = USER_BOT or CONTENT_INVITATION,
                    item = InvitationBotMessage(
                        botMessage = BotMessage(
                            body = text, content = content, actions = actions
                        ), invitation = invitation
                    ), message = msg
                )
                return
            }

            attachmentType == AttachmentType.ITALIC -> {
                addRow(
                    USER_BOT or ATTACHMENT_TYPE_ITALIC,
                    BotMessage(
                        body = text, content = content, actions = null
                    ), msg
                )
                return
            }

            msgType == MsgType.NEW_REQUEST -> {
                addBotNewRequest(msg)
                return
            }

            msgType == MsgType.FINISH_CONSULT -> {
                addBotFinishConsult(msg)
                return
            }

            attachmentId == AttachmentId.PATIENT_REQUEST_POS -> {
                addBotRequestPOS(msg, actions)
                return
            }

            // A bot message with no actions uses the italic view, the same as an explicitly italic
            // attachment.
            actions.isEmpty() -> {
                addRow(
                    USER_BOT or ATTACHMENT_TYPE_ITALIC,
                    BotMessage(
                        body = text, content = content, actions = null
                    ), msg
                )
                return
            }

            else -> {
                USER_BOT
            }
        }
        addRow(
            viewType = viewType, item = BotMessage(
                body = text, content = content, actions = actions
            ), message = msg
        )
    }

    private fun addBotRequestPOS(
        msg: MessageClient, actions: List<BotAction>
    ) {
        val content = msg.message?.attachment?.content
        // If the paid property is absent or cannot be read, the request counts as unpaid.
        val isPaid =
            msg.message?.attachment?.propertiesAsJsonObject?.getAThing {
                get("paid").asBoolean
            } ?: false
        val title = msg.message?.attachment?.body

        addRow(
            viewType = USER_BOT or BOT_POS_REQUEST, item = BotPOSDetail(
                body = title, content = content, actions = actions, paid = isPaid,
                mesDate = msg.sentAt?.let { Date(it.toLong()) }
            ), message = msg
        )
    }

    private fun addBotFinishConsult(msg: MessageClient) {
        addRow(
            viewType = BOT_ATTACHMENT_FINISH_CONSULT or USER_BOT,
            item = BotFinishConsult(
                dateText = msg.sentAt?.toLong().toTimeText(context),
                contentChildren = msg.message?.attachment?.content
            ),
            message = msg
        )
    }

    private fun addBotNewRequest(msg: MessageClient) {
        val contents: List<BotContent>? =
            msg.message?.attachment?.content?.map { BotContent.map(it) }
        val consultId = msg.metadata?.consultId
        val type = ConsultTypeEnum.fromValue(msg.metadata?.consultType)
        val time = msg.sentAt?.toLong()
        // The consult reason is the body of the first content entry keyed REASON, or null when
        // there is none.
        val reason: String? =
            contents?.find { it.key == ContentChildKey.REASON }?.body
        addRow(
            viewType = BOT_ATTACHMENT_CONTENT or USER_BOT, item = BotAttmContent(
                consultId = consultId, consultType = type, createdAt = time, consultReason = reason, botContent = contents
            ), message = msg
        )
    }

    private fun convertBotActions(msg: MessageClient): List<BotAction> {
        val actions: List<Action> = msg.message?.attachment?.actions.orEmpty()
        val botActions = mutableListOf<BotAction>()
        // A new builder is created on each call. It receives consult through a lambda instead of
        // as a captured value.
        val builder = MessageBotActionTool(myUuid) {
            consult
        }
        for (act in actions) {
            // Actions whose type code is unknown, and actions the builder returns as null, are
            // dropped. The remaining actions keep their original order.
            val type = ActionType.fromCode(act.type) ?: continue
            val botAction = builder.buildBotAction(act, type, msg) ?: continue
            botActions += botAction
        }
        return botActions
    }

    private fun addNewConsultDivider(preMess: MessageClient?, msg: MessageClient) {
        // No divider goes before the first message. After that, a divider appears whenever the
        // consult id changes, and that includes a change to or from null.
        if (preMess == null) return
        val newId = msg.metadata?.consultId
        val oldId = preMess.metadata?.consultId
        if (oldId != newId) {
            val consultType = ConsultTypeEnum.fromValue(msg.metadata?.consultType)
            val text = if (consultType == ConsultTypeEnum.FOLLOW_UP) {
                context.getString(R.string.follow_up_consult)
            } else context.getString(R.string.new_consult)
            // The divider's original is its text rather than a MessageClient. That is why
            // getDataPaymentCheck casts originals with as?.
            rows += RowContainer(
                viewType = NEW_CONSULT, displayObject = text, original = text
            )
        }
    }

    private fun addLastSendStatus(messages: List<MessageClient>) {
        // A sender missing from userMap counts as not outgoing.
        val sendStatusRow = messages.getSendStatusRow {
            getUser(it) ?: ChatUser.Bot
        } ?: return
        rows += sendStatusRow
    }

    private fun addHardTimeView(
        preMess: MessageClient?, msg: MessageClient, diffMinsToPrev: BigDecimal
    ) {
        // The first message always gets a time indicator. Later messages get one only when the gap
        // is at least THIRTY_MINS: a 29-minute gap adds none, and a 30-minute gap adds one.
        if (preMess != null && diffMinsToPrev < ChatConstants.THIRTY_MINS) return
        // The message is registered as a hard message before its indicator row is added. buildRows
        // clears this registry at the start of each build.
        chatDataKeeper.addHardMsg(msg.uniqueId)
        rows += msg.createTimeIndicator(appLocale)
    }

    private inline fun <reified T> addRow(
        msgId: Array<String>?, viewType: Int, item: T, message: MessageClient
    ) {
        // Only this overload attaches tags, so only its rows can be found through tagMap.
        rows += RowContainer(
            tags = msgId, viewType = viewType, displayObject = item, original = message
        )
    }

    private inline fun <reified T> addRow(
        viewType: Int, item: T, message: MessageClient
    ) {
        rows += RowContainer(
            viewType = viewType, displayObject = item, original = message
        )
    }

    private fun getUser(msg: MessageClient?): ChatUser? {
        // The sender id is used as the map key. A null message looks up the null key.
        return userMap[msg?.user]
    }

}
