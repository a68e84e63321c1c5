/*
 * Pairs a layout resource with a factory that turns a view into a typed ViewHolder.
 */
package com.galvoro.core.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

interface IViewStrategy<T : RecyclerView.ViewHolder> {
    @LayoutRes
    fun getLayoutRes(): Int

    fun createViewHolder(parent: ViewGroup, itemView: View): T
}
