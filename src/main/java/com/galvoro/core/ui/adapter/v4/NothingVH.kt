/*
 * View holder that binds no data and sends clicks on its whole item view to triggerAction with the
 * optional listener.
 */
package com.galvoro.core.ui.adapter.v4

import androidx.viewbinding.ViewBinding

import com.galvoro.core.ui.adapter.OnActionItemListener

class NothingVH<B : ViewBinding>(binding: B, onClickListener: OnActionItemListener? = null) :

    BaseViewHolder<Any, ViewBinding>(binding) {

    init {
        itemView.setOnClickListener {
            triggerAction(onClickListener)
        }
    }

    // Nothing to bind: the view is static
    override val bindView: ViewBinding.(Any) -> Unit = {}

}
