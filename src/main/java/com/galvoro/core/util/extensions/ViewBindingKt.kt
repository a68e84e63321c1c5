/*
 * Builds a ViewBinding from its class token by finding the static inflate method by its parameter
 * types at runtime. The overloads differ only in where the LayoutInflater comes from and which
 * parent and attach flag they pass. A missing method fails only when called, as a reflection
 * exception.
 */
package com.galvoro.core.util.extensions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass

// Each overload calls the binding class's generated static inflate method reflectively.
fun <B : ViewBinding> KClass<B>.createInstance(lInflater: LayoutInflater): B =
    this.java
        .getDeclaredMethod("inflate", LayoutInflater::class.java)
        .invoke(null, lInflater) as B

/**
 * Boolean::class.java is the primitive boolean type, so the lookup matches the generated
 * three-argument inflate, and container may be null.
 */
fun <B : ViewBinding> KClass<B>.createInstance(lInflater: LayoutInflater, container: ViewGroup?, attachRoot: Boolean): B =
    this.java
        .getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        .invoke(null, lInflater, container, attachRoot) as B

/**
 * Takes the inflater from the container's context and passes false, so the view is inflated
 * against the container's layout params without being attached to it.
 */
fun <B : ViewBinding> KClass<B>.createInstance(container: ViewGroup): B =
    this.java
        .getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        .invoke(null, LayoutInflater.from(container.context), container, false) as B

fun <B : ViewBinding> KClass<B>.createInstance(context: Context): B =
    createInstance(LayoutInflater.from(context))

/**
 * Same lookup as the ViewGroup overload, for callers holding a Java Class instead of a KClass.
 */
fun <B : ViewBinding> Class<B>.createInstance(container: ViewGroup): B =
    this
        .getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        .invoke(null, LayoutInflater.from(container.context), container, false) as B
