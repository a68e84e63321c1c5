/*
 * Two-step factory: createBinding makes a binding for a parent, and createViewHolder wraps that
 * binding in a holder.
 */
package com.galvoro.core.ui.adapter.v4

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

interface IViewStrategy<B : ViewBinding, V : IViewHolder<*, B>> {
    fun createBinding(parent: ViewGroup): B
    fun createViewHolder(binding: B): V
}
