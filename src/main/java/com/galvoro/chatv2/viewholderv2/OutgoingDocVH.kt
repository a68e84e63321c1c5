/*
 * Shows an outgoing document message in a chat list. The init block attaches the click and
 * long-click handlers to groupContent once per holder. bindView then fills the views from each
 * OutgoingDoc: the decoded file name, an icon picked by getFileTypeIcon, and the background and
 * failed or sending indicators that come from sendStatus.
 */
package com.galvoro.chatv2.viewholderv2

import androidx.annotation.DrawableRes
import co.velvezo.extensions.visibleOrGone
import com.galvoro.chat.R
import com.galvoro.chat.databinding.MsgOutGoingDocBinding
import com.galvoro.chatv2.model.OutgoingDoc
import com.galvoro.chatv2.util.FileType
import com.galvoro.core.ui.adapter.v4.BaseViewHolder

/**
 * Outgoing File View Holder Design v2.
 */
class OutgoingDocVH(
    binding: MsgOutGoingDocBinding,
    onClickDownload: (Int) -> Unit,
    onLongClickListener: ((Int) -> Unit)? = null,
) : BaseViewHolder<OutgoingDoc, MsgOutGoingDocBinding>(binding) {

    init {
        with(binding) {
            groupContent.setOnClickListener { triggerAction(onClickDownload) }
            // The long press is consumed (returns true) only when a listener was given; with a
            // null listener it returns false, so the press stays unhandled.
            groupContent.setOnLongClickListener {
                onLongClickListener?.let {
                    triggerAction(it)
                    true
                } ?: false
            }
        }
    }

    override val bindView: MsgOutGoingDocBinding.(OutgoingDoc) -> Unit = { data ->
        // File
        tvMessage.text = data.media?.decodedName

        val fileTypeIcon = getFileTypeIcon(data.fileType)
        ivFileType.setImageResource(fileTypeIcon)


        // Content
        groupContent.setBackgroundResource(
            if (data.sendStatus?.isFailed() == true) {
                // The check is isFailed() == true, so a null sendStatus counts as not failed and
                // gets the regular background.
                R.drawable.bg_msg_blue_trans_50
            } else R.drawable.bg_msg_blue
        )

        // Failed state
        icFailed.visibleOrGone(data.sendStatus?.isFailed() ?: false)
        tvFailed.visibleOrGone(data.sendStatus?.isFailed() ?: false)

        // Sending state
        groupSending.root.visibleOrGone(data.sendStatus?.isSending() ?: false)
    }

    companion object {

        /**
         * The when has no else branch, so it compiles only while its four branches cover every
         * FileType; a new FileType value needs a branch here.
         */
        @DrawableRes
        fun getFileTypeIcon(fileType: FileType) = when (fileType) {
            FileType.PDF -> R.drawable.ic_file_pdf
            FileType.DOC -> R.drawable.ic_file_doc
            FileType.XLS -> R.drawable.ic_file_xls
            FileType.OTHERS -> R.drawable.ic_file_others
        }
    }
}
