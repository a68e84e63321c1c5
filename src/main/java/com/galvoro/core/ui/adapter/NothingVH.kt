/*
 * Deprecated holder that binds nothing and only reports clicks, passing the holder's adapter
 * position to an optional listener.
 */
package com.galvoro.core.ui.adapter

import android.view.View

@Deprecated("Should use v4")
class NothingVH(itemView: View, onClickListener: ((Int) -> Unit)? = null) :
    BaseViewHolder<Any>(itemView) {
    init {
        itemView.setOnClickListener {
            // With a null listener the click does nothing; the position can be
            // RecyclerView.NO_POSITION once the holder no longer maps to an adapter item.
            onClickListener?.invoke(adapterPosition)
        }
    }

    override val bindView: View.(Any?) -> Unit = {
        // nothing
    }
}
