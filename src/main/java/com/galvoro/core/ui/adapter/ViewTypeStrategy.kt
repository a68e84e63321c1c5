/*
 * Describes one adapter view type by its layout resource, a predicate that tells whether a data
 * item belongs to this type, and a closure that builds the matching view holder.
 */
package com.galvoro.core.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

open class ViewTypeStrategy<O, T : O, V : BaseViewHolder<T>>(
    @param:LayoutRes
    internal val layoutRes: Int,
    internal var checkSameTypeClosure: (@kotlin.ParameterName("data") O) -> Boolean,
    internal var createViewHolderClosure: (@kotlin.ParameterName("parent") ViewGroup, @kotlin.ParameterName("view") View) -> V
) : IViewStrategy<V> {
    override fun getLayoutRes(): Int = layoutRes

    override fun createViewHolder(parent: ViewGroup, view: View): V {
        return createViewHolderClosure.invoke(parent, view)
    }
}
