/*
 * Gives chat rows top and bottom spacing from their view type flags and the previous row's flags.
 * It follows the same order as the other decorations: status rows first, then outgoing and
 * incoming runs. Here any two items sharing a sender flag can be packed closely, whatever other
 * flags they carry.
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

class ChatItemDecorationV3(
    val adapter: MultipleTypeAdapter,
    val context: Context
) : RecyclerView.ItemDecoration() {

    /**
     * Pixel sizes resolved once from the context's resources when first accessed.
     */
    private val dimen16 by lazy { context.resources.getDimensionPixelSize(R.dimen.define_dimen_16) }
    private val dimen4 by lazy { context.resources.getDimensionPixelSize(R.dimen.define_dimen_4) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val typeItem = adapter.getItemViewType(position)
        val obj = adapter.getDisplayObject(position)

        val beforeObj = if (position > 0) adapter.getDisplayObject(position - 1) else null
        val nextObj = if (position < adapter.itemCount - 1) adapter.getDisplayObject(position + 1) else null
        // Cấu hình layout theo type
        val beforeTypeItem = if (beforeObj != null) adapter.getItemViewType(position - 1) else 0
        var topOffset = dimen16
        // Only an item with nothing displayed after it gets bottom space, so the list ends with a
        // dimen16 margin.
        val bottomOffset = if (nextObj == null) dimen16 else 0
        // Cùng thuộc 1 trạng thái thì có khoảng cách nhỏ
        if (typeItem.containFlag(SEND_STATUS)) {
            // The sender checks below may still overwrite this value.
            topOffset = dimen4
        }

        // Cùng người gửi và có tin nhắn trước đó
        if (typeItem.containFlag(USER_OUTGOING) && beforeTypeItem.containFlag(USER_OUTGOING)) {
            val beforeOriginal = adapter.getOriginal(position - 1) as? MessageClient
            // Unlike an exact type match, this covers flagged types too. USER_OUTGOING|SEND_STATUS
            // after USER_OUTGOING gets dimen4 unless the previous message failed.
            topOffset = if (beforeOriginal?.sendStatus?.isFailed() == true) {
                dimen16
            } else {
                dimen4
            }
        }

        // Người gửi cùng loại và có tin nhắn trước đó
        if (typeItem.containFlag(USER_INCOMING) && beforeTypeItem.containFlag(USER_INCOMING)) {
            val nameSender: CharSequence? = when (obj) {
                is IncomingMessage -> obj.senderName
                is IncomingMedia -> obj.senderName
                is IncomingDoc -> obj.senderName
                is IncomingMedias -> obj.senderName
                else -> null
            }
            // A null or empty name gives the tight gap. Any shown name reopens dimen16, even
            // between two incoming items.
            topOffset = if (nameSender.isNullOrEmpty()) {
                dimen4
            } else {
                dimen16
            }
        }
        // Horizontal offsets stay zero. Only vertical spacing changes.
        outRect.set(0, topOffset, 0, bottomOffset)
    }
}
