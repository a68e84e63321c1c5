/*
 * Binds a UIAlert into the news feed row layout and forwards row taps to the listener given at
 * construction.
 */
package com.galvoro.evrovik.ui.alert.viewholder

import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemNewsFeedBinding
import com.galvoro.evrovik.ui.alert.model.UIAlert

class ArticleNotiVH(itemView: ItemNewsFeedBinding, onClickListener: OnActionItemListener) :
    BaseViewHolder<UIAlert, ItemNewsFeedBinding>(itemView) {

    init {
        itemView.rootView_.setOnClickListener { triggerAction(onClickListener) }

    }

    override val bindView: (ItemNewsFeedBinding, UIAlert) -> Unit = { view, data ->
        imgLoader?.loadImage(data.iconUrl, view.ivIcon, false)
        view.tvTitle.text = data.message
        view.tvTime.text = data.timeInText
        view.rootView.setBackgroundColor(data.backgroundColor)
    }
}
