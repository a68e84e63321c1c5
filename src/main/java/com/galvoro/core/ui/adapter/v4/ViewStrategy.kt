/*
 * Creates bindings for a view holder type by finding its binding class through reflection on the
 * holder's type arguments, and leaves creating the holder itself to subclasses.
 */
package com.galvoro.core.ui.adapter.v4

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import co.velvezo.extensions.getTypeArgsUntil

import com.galvoro.core.util.extensions.BindingClassWrapper

import kotlin.reflect.KClass

abstract class ViewStrategy<B : ViewBinding, V : IViewHolder<*, B>>(
    private val viewHolderClazz: KClass<V>
) : IViewStrategy<B, V> {

    private lateinit var wrapper: BindingClassWrapper<B>


    override fun createBinding(parent: ViewGroup): B {
        // The reflective lookup runs once per strategy instance; later calls reuse the cached
        // wrapper.
        if (!::wrapper.isInitialized) {

            // The binding class is the last type argument of the holder's IViewHolder supertype
            @Suppress("UNCHECKED_CAST")
            val c = getTypeArgsUntil(
                viewHolderClazz,
                IViewHolder::class
            ).last() as Class<B>
            wrapper = BindingClassWrapper(c)
        }
        return wrapper.createWithParent(parent)
    }


}
