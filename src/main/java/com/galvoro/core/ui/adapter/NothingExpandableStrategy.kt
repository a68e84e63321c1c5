/*
 * Builds bindings and holders for group rows that display nothing, and is registered through
 * MyExpandableAdapterV2.Builder.registerGroupNothing. The adapter calls createBinding and then
 * createViewHolder, and the second call just passes the new binding to the supplied lambda.
 */
package com.galvoro.core.ui.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.galvoro.core.ui.adapter.v4.IViewStrategy
import com.galvoro.core.util.extensions.BindingClassWrapper
import kotlin.jvm.java
import kotlin.reflect.KClass

@Suppress("ProtectedInFinal")
internal class NothingExpandableStrategy<B : ViewBinding>(
    protected open val bindingClazz: KClass<B>,
    protected val createVH: (B) -> NothingExpandableVH<B>
) : IViewStrategy<B, NothingExpandableVH<B>> {

    /**
     * Stays null until the first createBinding call, and that instance is then reused for every
     * later binding.
     */
    private var wrapper: BindingClassWrapper<B>? = null
    override fun createBinding(parent: ViewGroup): B {
        // the wrapper is created on first use
        if (wrapper == null) {
            wrapper = BindingClassWrapper(bindingClazz.java)
        }
        return wrapper!!.createWithParent(parent)
    }

    override fun createViewHolder(binding: B): NothingExpandableVH<B> {
        return createVH(binding)
    }
}
