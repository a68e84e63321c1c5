/*
 * Fills one conversation row with the group's name, last message, avatar and a localized time, and
 * reports row clicks by adapter position.
 */
package com.galvoro.evrovik.ui.manachat

import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.manachat.model.ConvGroup
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemManaChatConvBinding
import com.galvoro.evrovik.utils.TimeUtils
import java.util.TimeZone

class MaNaChatConvVH(v: ItemManaChatConvBinding, onClickListener: (Int) -> Unit) :
    BaseViewHolder<ConvGroup, ItemManaChatConvBinding>(v) {

    /**
     * When latestTime is null, 0L is passed in place of the time, so the row shows the time for
     * that value.
     */
    override val bindView = { view: ItemManaChatConvBinding, data: ConvGroup ->
        view.run {
            tvName.text = data.name
            tvLastMessage.text = data.latestMes
            // No avatar is loaded when imageLoader is null.
            imageLoader?.loadImg(imgAvatar, data.avatar, true)

            //Localize time
            tvTime.text = TimeUtils.getTimeInDateDefault(
                data.latestTime?.time ?: 0L,
                TimeZone.getDefault().id,
                TimeUtils.DATE_FORMAT_19,
                getString(R.string.text_yesterday),
                appLocale
            )
        }
    }

    init {
        // Set OnClickListener
        itemView.setOnClickListener {
            // The adapter position is negative while the row has no position, for example during
            // removal, and such clicks are ignored.
            val position = adapterPosition
            if (position >= 0) onClickListener(position)
        }
    }
}
