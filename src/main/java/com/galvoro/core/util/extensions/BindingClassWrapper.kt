/*
 * Inflates a ViewBinding class by calling its static inflate methods through reflection. Each
 * Method is looked up on first use and cached in a field, so later calls skip the lookup. Both
 * createWithParent overloads share the same cached three-argument method.
 */
package com.galvoro.core.util.extensions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class BindingClassWrapper<B : ViewBinding>(private val clazz: Class<B>) {
    private var methodWithParent: Method? = null
    private var methodWithoutParent: Method? = null
    fun createWithParent(container: ViewGroup?): B {
        if (methodWithParent == null) methodWithParent = clazz.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        val inflater = LayoutInflater.from(container?.context)
        // The receiver is null because inflate is static, and attachToRoot is always false here,
        // so the binding's root is not added to container.
        return methodWithParent?.invoke(null, inflater, container, false) as B
    }

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun createWithoutParent(lInflater: LayoutInflater): B {
        if (methodWithoutParent == null) methodWithoutParent =
            clazz.getDeclaredMethod("inflate", LayoutInflater::class.java)
        // The single-argument inflate creates the binding without any parent.
        return methodWithoutParent?.invoke(null, lInflater) as B
    }

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun createWithParent(lInflater: LayoutInflater, container: ViewGroup?, attachRoot: Boolean): B {
        if (methodWithParent == null) methodWithParent = clazz.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        // Exceptions thrown inside inflate arrive wrapped in InvocationTargetException, as the
        // @Throws annotation declares.
        return methodWithParent?.invoke(null, lInflater, container, attachRoot) as B
    }
}
