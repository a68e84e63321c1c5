/*
 * Binds one file row's title, time and icon, and reports taps on the whole row to the listener it
 * is given.
 */
package com.galvoro.evrovik.ui.home.profile.myfile

import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.databinding.ItemMyFilesBinding

class MyFileVH(
        binding: ItemMyFilesBinding, val onClick: OnActionItemListener
) : BaseViewHolder<MyFileShow, ItemMyFilesBinding>(binding) {

    init {
        // The click handler is set once here, not in bindView. triggerAction forwards the tap to
        // onClick, whose callback takes the row position.
        binding.root.onClickWithDelay { triggerAction(onClick) }
    }

    override val bindView: ItemMyFilesBinding.(MyFileShow) -> Unit = {
        tvTitle.setText(it.title)
        tvTime.setText(it.time)
        imgView.setImageResource(it.icon)
    }
}
