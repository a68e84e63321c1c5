/*
 * Sets each chat row's vertical offsets from adapter view type flags, comparing the row with the
 * one before it. The default large top gap is narrowed for status rows, then replaced when two
 * outgoing or two incoming rows follow each other. The outgoing rule folds the failure and
 * exact-type checks into one condition.
 */
package com.galvoro.chatv2.itemdecoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoro.chat.R
import com.galvoro.chatv2.message.MessageClient
import com.galvoro.chatv2.model.IncomingDoc
import com.galvoro.chatv2.model.IncomingMedia
import com.galvoro.chatv2.model.IncomingMedias
import com.galvoro.chatv2.model.IncomingMessage
import com.galvoro.chatv2.model.SEND_STATUS
import com.galvoro.chatv2.model.USER_INCOMING
import com.galvoro.chatv2.model.USER_OUTGOING
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.extensions.containFlag

class ChatItemDecorationV4(
    val adapter: MultipleTypeAdapter,
    val context: Context
) : RecyclerView.ItemDecoration() {

    /**
     * Lazily loaded pixel sizes, shared by every later offset pass.
     */
    private val dimen16 by lazy { context.resources.getDimensionPixelSize(R.dimen.define_dimen_16) }
    private val dimen4 by lazy { context.resources.getDimensionPixelSize(R.dimen.define_dimen_4) }
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // An item being removed or not yet bound keeps whatever offsets outRect already holds.
        if (position == RecyclerView.NO_POSITION) return
        val typeItem = adapter.getItemViewType(position)
        val obj = adapter.getDisplayObject(position)

        val beforeObj = if (position > 0) adapter.getDisplayObject(position - 1) else null
        val nextObj = if (position < adapter.itemCount - 1) adapter.getDisplayObject(position + 1) else null

        // Cấu hình layout theo type
        var topOffset = dimen16
        // A bottom gap is added only when there is no next display object.
        val bottomOffset = if (nextObj == null) dimen16 else 0
        // This stays 0 for the first position, so neither sender block can match.
        var beforeTypeItem = 0
        if (beforeObj != null) {
            beforeTypeItem = adapter.getItemViewType(position - 1)
        }
        // Cùng thuộc 1 trạng thái thì có khoảng cách nhỏ
        if (typeItem.containFlag(SEND_STATUS)) {
            // The sender blocks can still replace this, since they run after it.
            topOffset = dimen4
        }

        // Người gửi cùng loại và có tin nhắn trước đó
        if (typeItem.containFlag(USER_OUTGOING) && beforeTypeItem.containFlag(USER_OUTGOING)) {
            val beforeOriginal = adapter.getOriginal(position - 1) as? MessageClient
            // Exact matches with a previous message that is not failed give dimen4. A failed one,
            // or any extra flag such as SEND_STATUS on either type, gives dimen16. A
            // non-MessageClient original casts to null, and null counts as not failed.
            topOffset = if (typeItem == USER_OUTGOING && beforeTypeItem == USER_OUTGOING && beforeOriginal?.sendStatus?.isFailed() != true) {
                dimen4
            } else {
                dimen16
            }
        }

        // Người gửi cùng loại và có tin nhắn trước đó
        if (typeItem.containFlag(USER_INCOMING) && beforeTypeItem.containFlag(USER_INCOMING)) {

            // Sender name from whichever incoming model the row displays; other models give null.
            val nameSender: CharSequence? = when (obj) {
                is IncomingMessage -> obj.senderName
                is IncomingMedia -> obj.senderName
                is IncomingDoc -> obj.senderName
                is IncomingMedias -> obj.senderName
                else -> null
            }

            // For example, plain incoming rows with an empty senderName stack at dimen4, while a
            // named row starts a new group with dimen16.
            topOffset = if (typeItem == USER_INCOMING && beforeTypeItem == USER_INCOMING && nameSender.isNullOrEmpty()) {
                dimen4
            } else {
                dimen16
            }
        }
        outRect.set(0, topOffset, 0, bottomOffset)
    }
}
