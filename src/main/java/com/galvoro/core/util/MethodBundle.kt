package com.galvoro.core.util

import android.os.Bundle
import androidx.core.os.bundleOf

private const val KEY_METHOD_NAME = "KEY_METHOD_NAME"
private const val KEY_METHOD_PARAMS = "KEY_METHOD_PARAMS"

/**
 * Records the method that calls this (its name and the given arguments, in order) in a Bundle, so
 * the same call can be made again later on the same kind of object with [triggerMethodWithBundle].
 * The arguments must be values a Bundle can hold (Parcelable, Serializable, primitives, null).
 */
fun <T : Any> T.getCurrentMethodWithParams(vararg params: Any?): Bundle {
    val frames = Thread.currentThread().stackTrace
    val at = frames.indexOfFirst { it.methodName == "getCurrentMethodWithParams" }
    val caller = frames[at + 1].methodName
    val args = bundleOf(*params.mapIndexed { i, p -> i.toString() to p }.toTypedArray())
    return bundleOf(KEY_METHOD_NAME to caller, KEY_METHOD_PARAMS to args)
}

/**
 * Calls again, on this object, the method recorded by [getCurrentMethodWithParams] with its
 * arguments. A null bundle, or one without a recorded method, does nothing.
 */
fun Any.triggerMethodWithBundle(bundle: Bundle?) {
    val name = bundle?.getString(KEY_METHOD_NAME) ?: return
    val params = bundle.getBundle(KEY_METHOD_PARAMS) ?: Bundle()
    params.classLoader = javaClass.classLoader
    @Suppress("DEPRECATION")
    val args = Array(params.size()) { params.get(it.toString()) }
    val method = generateSequence<Class<*>>(javaClass) { it.superclass }
        .flatMap { it.declaredMethods.asSequence() }
        .firstOrNull { it.name == name && it.parameterCount == args.size }
        ?: return
    method.isAccessible = true
    method.invoke(this, *args)
}
