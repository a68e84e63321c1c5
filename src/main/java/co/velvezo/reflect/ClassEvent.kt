/*
 * Runtime-retained annotation carrying a class reference, so reflection can read it.
 */
package co.velvezo.reflect

import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
annotation class ClassEvent(val clazz: KClass<*>)
