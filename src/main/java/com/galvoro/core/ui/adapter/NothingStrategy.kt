/*
 * Pairs a fixed layout resource with a lambda that builds the holder. getLayoutRes and
 * createViewHolder return those two constructor values, so every holder this strategy creates uses
 * the same layout.
 */
package com.galvoro.core.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

@Suppress("ProtectedInFinal")
internal class NothingStrategy<T>(
    @LayoutRes private val layoutRes: Int,
    protected val createVH: (parent: ViewGroup, view: View) -> BaseViewHolder<T>
) : IViewStrategy<BaseViewHolder<T>> {

    override fun getLayoutRes(): Int = layoutRes

    override fun createViewHolder(parent: ViewGroup, view: View): BaseViewHolder<T> {
        return createVH(parent, view)
    }
}
