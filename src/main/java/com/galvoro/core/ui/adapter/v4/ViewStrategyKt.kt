/*
 * Factory functions that wrap a holder-building lambda in an anonymous strategy, so callers need
 * no subclass of ViewStrategy or NothingStrategy.
 */
package com.galvoro.core.ui.adapter.v4

import androidx.viewbinding.ViewBinding

import kotlin.reflect.KClass

/**
 * Creates a ViewStrategy whose view holders are built by [createVH].
 */
inline fun <B : ViewBinding, V : IViewHolder<*, B>> createViewStrategy(
    kc: KClass<V>,
    noinline createVH: (binding: B) -> V,
): ViewStrategy<B, V> {
    return object : ViewStrategy<B, V>(kc) {

        override fun createViewHolder(binding: B): V {
            return createVH(binding)
        }
    }
}


inline fun <reified B : ViewBinding> createNothingStrategy(
    viewBindingClazz: KClass<B>,
    noinline createVH: (binding: B) -> NothingVH<B>
): NothingStrategy<B> {

    return object : NothingStrategy<B>(viewBindingClazz) {
        override fun createViewHolder(binding: ViewBinding): NothingVH<B> {
            // The binding arrives typed as ViewBinding and is cast to B before it is handed to
            // createVH.
            return createVH(binding as B)
        }
    }
}
