/*
 * Group holder whose bindView ignores its binding and value, so the row keeps its inflated layout
 * unchanged.
 */
package com.galvoro.core.ui.adapter

import androidx.viewbinding.ViewBinding

internal class NothingExpandableVH<B : ViewBinding>(v: B) : BaseExpandableVH<Any, B>(v) {
    override val bindView: (B, Any?) -> Unit = {_, _, ->
        // nothing
    }
}
