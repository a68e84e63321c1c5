/*
 * Turns an ordered list of chat messages into a flat list of display rows for a chat adapter.
 * buildRows resets state, then addRow visits each message with its neighbours, may insert time
 * indicator rows, and dispatches by the sender found in userMap to the outgoing, incoming or bot
 * builders. Every add method appends to the shared rows list, so rows must be cleared first, as
 * buildRows does. chatDataKeeper records which messages received a hard time indicator. A
 * send-status row, when one exists, comes after all message rows.
 */
package com.galvoro.evrovik.ui.personalcare.support

import co.velvezo.extensions.avoidNull
import com.evrovik.entities.teleconsult.pubsub.ActionType
import com.evrovik.entities.teleconsult.pubsub.Action
import com.evrovik.entities.teleconsult.pubsub.MsgType
import com.galvoro.chat.util.DrawableUtils
import com.galvoro.chatv2.message.MessageClient
import com.galvoro.chatv2.model.BotAction
import com.galvoro.chatv2.model.BotMessage
import com.galvoro.chatv2.model.ChatUser
import com.galvoro.chatv2.model.CONTENT_ATTACHMENT
import com.galvoro.chatv2.model.CONTENT_MEDIA
import com.galvoro.chatv2.model.ATTACHMENT_TYPE_ITALIC
import com.galvoro.chatv2.model.IncomingMedia
import com.galvoro.chatv2.model.IncomingMessage
import com.galvoro.chatv2.model.OutgoingAttachment
import com.galvoro.chatv2.model.OutgoingMedia
import com.galvoro.chatv2.model.OutgoingMessage
import com.galvoro.chatv2.model.USER_BOT
import com.galvoro.chatv2.model.USER_INCOMING
import com.galvoro.chatv2.model.USER_OUTGOING
import com.galvoro.chatv2.util.ChatConstants
import com.galvoro.chatv2.util.ChatDataKeeper
import com.galvoro.chatv2.viewholderv2.createTimeIndicator
import com.galvoro.chatv2.viewholderv2.getSendStatusRow
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.evrovik.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import java.util.Locale

class MessageRowTool(
    val userMap: Map<String?, ChatUser>,
    val chatDataKeeper: ChatDataKeeper,
    val locale: Locale
) {
    /**
     * Shared output buffer for every add method; buildRows returns a copy via toList, so a list
     * already returned is not changed by a later rebuild.
     */
    val rows = mutableListOf<RowContainer<*, *>>()

    fun addBot(msg: MessageClient) {
        val textMessage = msg.getTextMessage() ?: ""
        val actions = convertBotActions(msg)
        val content = msg.message?.attachment?.content
        // Actions end up empty when the attachment has none, or when every action has an unknown
        // type or fails to build; such bot messages get the italic flag OR-ed into the view type.
        if (actions.isEmpty()) {
            rows.add(RowContainer(
                viewType = USER_BOT or ATTACHMENT_TYPE_ITALIC,
                original = msg,
                displayObject = BotMessage(textMessage, content, null)
            ))
        } else {
            rows.add(RowContainer(
                viewType = USER_BOT,
                original = msg,
                displayObject = BotMessage(textMessage, content, actions)
            ))
        }
    }

    fun addHardTimeView(preMess: MessageClient?, msg: MessageClient, diffMinsToPrev: BigDecimal) {
        // A hard time indicator starts the whole list (no previous message) and any gap of at
        // least THIRTY_MINS; its id is stored so the keeper knows which messages carry one.
        if ((preMess == null || diffMinsToPrev >= ChatConstants.THIRTY_MINS)) {
            chatDataKeeper.addHardMsg(msg.uniqueId)
            rows.add(msg.createTimeIndicator(locale))
        }
    }

    fun addIncoming(preMess: MessageClient?, msg: MessageClient, user: ChatUser.IncomingUser?, type: MsgType,
                    diffMinsToPrev: BigDecimal, diffMinsToNext: BigDecimal, nextMess: MessageClient?) {
        val preUser = getUser(preMess)
        val nextUser = getUser(nextMess)
        val longPrevInterval = diffMinsToPrev >= ChatConstants.FIVE_MINS
        val longNextInterval = diffMinsToNext >= ChatConstants.FIVE_MINS
        // Grouping rule: with the same sender and a 2-minute gap, the message is neither solo nor
        // last, so it shows no name or avatar. Two null users compare equal, so unknown senders
        // group together.
        val isSoloMsg = preUser != user || longPrevInterval
        val isLastMsg = nextUser != user || longNextInterval
        // The name goes on the first message of a group, the avatar on the last one
        val displayName = isSoloMsg
        val displayAvatar = isLastMsg
        // An avatar that is null or empty is replaced by a res URI for the placeholder drawable.
        val avatar = if (user?.avatar.isNullOrEmpty()) {
            "res:///" + R.drawable.ic_avatar_place_holder
        } else user?.avatar
        val senderAvatar = if (displayAvatar) avatar else null
        val senderName = if (displayName) user?.name else null

        when (type) {
            MsgType.MEDIA -> {
                val media = msg.message?.medias?.getOrNull(0)
                // Only the first media item is used, and only when its mime is an image type;
                // otherwise no content row is added, though time indicators for this message were
                // already added by addRow.
                if (media != null) {
                    if (DrawableUtils.isImageType(media.mime)) {
                        rows.add(RowContainer(
                            viewType = USER_INCOMING or CONTENT_MEDIA,
                            original = msg,
                            displayObject = IncomingMedia(senderAvatar, media, senderName)
                        ))
                    }
                }
            }
            else -> {
                rows.add(RowContainer(
                    viewType = USER_INCOMING,
                    original = msg,
                    displayObject = IncomingMessage(senderAvatar, msg.message?.text,
                            senderName, msg.parentMessage, msg.metadata?.senderName, null)
                ))
            }
        }
    }

    fun addLastSendStatus(messages: List<MessageClient>) {
        val statusRow = messages.getSendStatusRow { getUser(it) }
        if (statusRow != null) {
            rows.add(statusRow)
        }
    }

    fun addOutGoing(msg: MessageClient, type: MsgType) {
        // The Date is built here but only the attachment branch uses it.
        val date = msg.sentAt?.let { Date(it.toLong()) }
        when(type) {
            MsgType.MEDIA -> {
                val media = msg.message?.medias?.getOrNull(0)
                if (media != null) {
                    if (DrawableUtils.isImageType(media.mime)) {
                        rows.add(RowContainer(
                            viewType = USER_OUTGOING or CONTENT_MEDIA,
                            original = msg,
                            displayObject = OutgoingMedia(media, msg.sendStatus)
                        ))
                    }
                }
            }
            MsgType.ATTACHMENT -> {
                val attachment = msg.message?.attachment
                val actions = convertBotActions(msg)
                rows.add(RowContainer(
                    viewType = USER_OUTGOING or CONTENT_ATTACHMENT,
                    original = msg,
                    displayObject = OutgoingAttachment(attachment?.id, attachment?.body, attachment?.content, actions, date, attachment?.propertiesAsJsonObject)
                ))
            }
            else -> {
                rows.add(RowContainer(
                    viewType = USER_OUTGOING,
                    original = msg,
                    displayObject = OutgoingMessage(msg.message?.text, msg.parentMessage, msg.sendStatus)
                ))
            }
        }
    }

    fun addRow(index: Int, msg: MessageClient, messages: List<MessageClient>) {
        // Messages with an unrecognised type code are skipped before any row is added, time
        // indicators included.
        val type = MsgType.fromCode(msg.type) ?: return
        val preMess = messages.getOrNull(index - 1)
        val nextMess = messages.getOrNull(index + 1)
        val user = userMap[msg.user]
        // Gaps are in minutes, rounded HALF_DOWN at the dividend's scale: with whole-millisecond
        // timestamps and a 60000 ms minute, a 150000 ms gap gives 2.5, which rounds to 2.
        val diffMinsToPrev = msg.sentAt.avoidNull().subtract(preMess?.sentAt.avoidNull()).divide(ChatConstants.MIN_IN_MILLIS, RoundingMode.HALF_DOWN)
        val diffMinsToNext = nextMess?.sentAt.avoidNull().subtract(msg.sentAt.avoidNull()).divide(ChatConstants.MIN_IN_MILLIS, RoundingMode.HALF_DOWN)

        // The hard indicator goes first, so a message that has both gets the hard one above the
        // soft one.
        addHardTimeView(preMess, msg, diffMinsToPrev)
        addSoftTimeView(msg)

        // A user missing from userMap is drawn as incoming; the cast holds because this branch
        // matches only IncomingUser or null.
        when (user) {
            is ChatUser.OutgoingUser -> addOutGoing(msg, type)
            is ChatUser.IncomingUser, null -> addIncoming(preMess, msg, user as ChatUser.IncomingUser?, type, diffMinsToPrev, diffMinsToNext, nextMess)
            is ChatUser.Bot -> addBot(msg)
        }
    }

    fun addSoftTimeView(msg: MessageClient) {
        // This class only reads soft ids; they must be put into the keeper elsewhere for these
        // indicators to appear.
        if (chatDataKeeper.containSoftMsg(msg.uniqueId)) {
            rows.add(msg.createTimeIndicator(locale))
        }
    }

    fun buildRows(messages: List<MessageClient>): List<RowContainer<*, *>> {
        // Hard ids from a previous build are cleared before the rows are rebuilt, so stale ids do
        // not carry over.
        chatDataKeeper.clearHardIds()
        rows.clear()
        messages.forEachIndexed { index, msg -> addRow(index, msg, messages) }
        // The status row depends on the whole list, so it is computed after every message row,
        // with users resolved through the same userMap.
        addLastSendStatus(messages)
        return rows.toList()
    }

    fun convertBotActions(msg: MessageClient): List<BotAction> {
        val actions = mutableListOf<Action>()
        msg.message?.attachment?.actions?.let { actions.addAll(it) }
        // Actions with an unknown type code, or for which buildBotAction returns null, are dropped
        // by mapNotNull.
        val tool = MessageBotActionTool(null) { null }
        return actions.mapNotNull { action ->
            ActionType.fromCode(action.type)?.let { type ->
                tool.buildBotAction(action, type, msg)
            }
        }
    }

    /**
     * A null message or a null user field looks up the null key, which the String? key type of
     * userMap allows.
     */
    fun getUser(msg: MessageClient?) = userMap[msg?.user]
}
