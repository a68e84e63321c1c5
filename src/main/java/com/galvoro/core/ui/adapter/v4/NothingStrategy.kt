/*
 * Builds view bindings of one fixed binding class for holders of static items, creating the
 * binding wrapper on the first call and reusing it afterwards.
 */
package com.galvoro.core.ui.adapter.v4

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.galvoro.core.util.extensions.BindingClassWrapper

import kotlin.reflect.KClass

abstract class NothingStrategy<B : ViewBinding>(
    private val bindingClazz: KClass<B>
) : IViewStrategy<ViewBinding, NothingVH<B>> {

    private lateinit var wrapper: BindingClassWrapper<B>

    override fun createBinding(parent: ViewGroup): ViewBinding {
        // The wrapper is created once per strategy instance, so later calls skip constructing it
        // again.
        if (!::wrapper.isInitialized) {
            wrapper = BindingClassWrapper(bindingClazz.java)
        }
        return wrapper.createWithParent(parent)
    }


}
