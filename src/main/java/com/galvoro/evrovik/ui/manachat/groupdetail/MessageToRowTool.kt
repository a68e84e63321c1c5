/*
 * Turns an ordered list of chat messages into adapter rows for a group chat screen. buildRows
 * resets the shared rows list and the keeper's hard-time ids, then walks each message together
 * with its neighbours. addRow works out the minute gaps to the previous and next message, emits
 * time indicators, and hands off to the outgoing or incoming builder, which picks a text, image or
 * document row. Incoming rows show the sender name only at the start of a run and the avatar only
 * at its end. A single send-status row, if any, is appended last.
 */
package com.galvoro.evrovik.ui.manachat.groupdetail

import co.velvezo.extensions.avoidNull

import com.evrovik.entities.teleconsult.pubsub.MsgType
import com.galvoro.chat.util.DrawableUtils
import com.galvoro.chatv2.message.MessageClient
import com.galvoro.chatv2.model.CONTENT_DOC
import com.galvoro.chatv2.model.CONTENT_MEDIA
import com.galvoro.chatv2.model.ChatUser
import com.galvoro.chatv2.model.IncomingDoc
import com.galvoro.chatv2.model.IncomingMedia
import com.galvoro.chatv2.model.IncomingMessage
import com.galvoro.chatv2.model.OutgoingDoc
import com.galvoro.chatv2.model.OutgoingMedia
import com.galvoro.chatv2.model.OutgoingMessage
import com.galvoro.chatv2.model.USER_INCOMING
import com.galvoro.chatv2.model.USER_OUTGOING
import com.galvoro.chatv2.util.ChatConstants.FIVE_MINS
import com.galvoro.chatv2.util.ChatConstants.MIN_IN_MILLIS
import com.galvoro.chatv2.util.ChatConstants.THIRTY_MINS
import com.galvoro.chatv2.util.ChatDataKeeper
import com.galvoro.chatv2.util.FileType
import com.galvoro.chatv2.viewholderv2.createTimeIndicator
import com.galvoro.chatv2.viewholderv2.getSendStatusRow
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.evrovik.R

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * For build list of row from messages.
 */
class MessageToRowTool(
    private val userMap: Map<String?, ChatUser>,
    private val chatDataKeeper: ChatDataKeeper,
    private val appLocale: Locale
) {
    /**
     * Collects rows during one buildRows call; it is cleared at the start of each call and handed
     * out through toList, so lists returned earlier are not changed by later builds.
     */
    private val rows = mutableListOf<RowContainer<*, *>>()

    /**
     * Null when the message, its user key or the userMap entry is missing.
     */
    private fun getUser(msg: MessageClient?) = msg?.user?.let {
        userMap[it]
    }

    /**
     * Add users avatar and name to Incoming row (1st in group)
     */
    private fun addIncoming(
        preMess: MessageClient?,
        msg: MessageClient,
        user: ChatUser.IncomingUser?,
        type: MsgType,
        diffMinsToPrev: BigDecimal,
        diffMinsToNext: BigDecimal,
        nextMess: MessageClient?
    ) {
        val preUser = getUser(preMess)
        val nextUser = getUser(nextMess)
        val over5minsToPre = diffMinsToPrev >= FIVE_MINS
        val over5minsToNext = diffMinsToNext >= FIVE_MINS
        // A run from one sender breaks on a gap of FIVE_MINS or more, counted inclusively. The
        // name is shown unless the previous message has the same sender within that gap, and the
        // avatar unless the next one does, so a run gets its name on the first row and its avatar
        // on the last.
        val showName = !(preUser == user && !over5minsToPre)
        val showAvatar = !(nextUser == user && !over5minsToNext)

        // use place holder avatar if user avatar is null or empty
        var avatar = user?.avatar
        if (avatar.isNullOrEmpty()) {
            avatar = "res:///${R.drawable.ic_avatar_place_holder}"
        }
        // Hiding overrides the placeholder too, so rows before the end of a run get a null avatar.
        if (!showAvatar) {
            avatar = null
        }
        val uName = if (showName) user?.name else null
        when (type) {
            MsgType.MEDIA -> {
                // Only the first attached media becomes a row; a MEDIA message with no medias adds
                // nothing.
                msg.message?.medias?.getOrNull(0)?.let {
                    // Image mime types get a media row; any other mime becomes a document row
                    // whose file type comes from the decoded file name.
                    val row = if (DrawableUtils.isImageType(it.mime)) {
                        RowContainer(
                            USER_INCOMING or CONTENT_MEDIA,
                            msg,
                            IncomingMedia(
                                avatar = avatar,
                                media = it,
                                senderName = uName
                            )
                        )
                    } else {
                        RowContainer(
                            USER_INCOMING or CONTENT_DOC,
                            msg,
                            IncomingDoc(
                                avatar = avatar,
                                media = it,
                                senderName = uName,
                                fileType = FileType.getTypeByFileName(it.decodedName)
                            )
                        )
                    }
                    rows.add(row)
                }
            }
            else -> {
                // Every non-MEDIA type is rendered as a text row with the parent message and the
                // metadata sender name as the reply name.
                rows.add(
                    RowContainer(
                        USER_INCOMING,
                        msg,
                        IncomingMessage(
                            avatar,
                            msg.message?.text,
                            uName,
                            parent = msg.parentMessage,
                            replyName = msg.metadata?.senderName,
                            null
                        )
                    )
                )
            }
        }
    }

    /**
     * Emits a hard indicator before the first message and before any message at least THIRTY_MINS
     * after its predecessor, registering its id with the keeper.
     */
    private fun addHardTimeView(preMess: MessageClient?, msg: MessageClient, diffMinsToPrev: BigDecimal) {
        if (preMess != null && diffMinsToPrev < THIRTY_MINS) {
            return
        }
        chatDataKeeper.addHardMsg(msg.uniqueId)
        rows.add(msg.createTimeIndicator(appLocale))
    }

    /**
     * Add content row
     */
    private fun addOutGoing(msg: MessageClient, type: MsgType) {
        // Outgoing rows carry no avatar or name, only content and send status; the media/document
        // split matches addIncoming.
        when (type) {
            MsgType.MEDIA -> {
                msg.message?.medias?.getOrNull(0)?.let {
                    val row = if (DrawableUtils.isImageType(it.mime)) {
                        RowContainer(
                            USER_OUTGOING or CONTENT_MEDIA,
                            msg,
                            OutgoingMedia(it, msg.sendStatus)
                        )
                    } else {
                        RowContainer(
                            USER_OUTGOING or CONTENT_DOC,
                            msg,
                            OutgoingDoc(
                                it,
                                FileType.getTypeByFileName(it.decodedName),
                                msg.sendStatus
                            )
                        )
                    }
                    rows.add(row)
                }
            }
            else -> {
                rows.add(
                    RowContainer(
                        USER_OUTGOING,
                        msg,
                        OutgoingMessage(
                            msg.message?.text,
                            msg.parentMessage,
                            msg.sendStatus
                        )
                    )
                )
            }
        }
    }

    private fun addLastSendStatus(messages: List<MessageClient>) {
        rows.add(
            messages.getSendStatusRow {
                // getSendStatusRow resolves senders through getUser; when it yields null, the
                // elvis returns before anything is added.
                getUser(it)
            } ?: return
        )
    }

    /**
     * This class only reads soft ids, so one message can get both a hard and a soft indicator.
     */
    private fun addSoftTimeView(msg: MessageClient) {
        if (!chatDataKeeper.containSoftMsg(msg.uniqueId)) {
            return
        }
        rows.add(msg.createTimeIndicator(appLocale))
    }

    private fun addRow(index: Int, msg: MessageClient, messages: List<MessageClient>) {
        // Messages with an unrecognised type code are skipped entirely, with no time indicator,
        // but still count as neighbours of the messages around them.
        val type = MsgType.fromCode(msg.type) ?: return
        val preMsg = messages.getOrNull(index - 1)
        val nextMsg = messages.getOrNull(index + 1)

        val user = getUser(msg)

        // divide with a rounding mode keeps the scale of the difference, so a scale-0 difference
        // gives whole minutes, and a quotient of exactly 2.5 becomes 2 under HALF_DOWN.
        val diffMinsToPrev = (msg.sentAt.avoidNull() - preMsg?.sentAt.avoidNull())
            .divide(MIN_IN_MILLIS, RoundingMode.HALF_DOWN)
        val diffMinsToNext = (nextMsg?.sentAt.avoidNull() - msg.sentAt.avoidNull())
            .divide(MIN_IN_MILLIS, RoundingMode.HALF_DOWN)

        // Time indicators are added first so they sit above the message's own row.
        addHardTimeView(preMsg, msg, diffMinsToPrev)
        addSoftTimeView(msg)
        when (user) {
            is ChatUser.OutgoingUser -> addOutGoing(msg, type)
            // Senders missing from userMap are treated as incoming; the cast holds because only
            // null or IncomingUser reach here. Other ChatUser subtypes add no content row.
            null, is ChatUser.IncomingUser -> {
                addIncoming(preMsg, msg,
                    user as ChatUser.IncomingUser?,
                    type, diffMinsToPrev, diffMinsToNext, nextMsg)
            }
            else -> {}
        }
    }

    fun buildRows(messages: List<MessageClient>): List<RowContainer<*, *>> {
        // Cleared because addHardTimeView registers hard ids again on every build.
        chatDataKeeper.clearHardIds()
        rows.clear()
        messages.forEachIndexed { index, msg ->
            addRow(index, msg, messages)
        }
        addLastSendStatus(messages)
        return rows.toList()
    }
}
