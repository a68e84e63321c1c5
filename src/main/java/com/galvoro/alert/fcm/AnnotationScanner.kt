/*
 * Finds, by reflection, the methods that carry a given annotation and maps each one to a key built
 * from that annotation. scanMethods walks the observer's class up through its superclasses,
 * stopping when it reaches Object, and merges every level into one map.
 */
package com.galvoro.alert.fcm

import java.lang.reflect.Method

import kotlin.reflect.KClass

class AnnotationScanner<K, A : Annotation>(
    private val annotationClass: KClass<A>,
    private val buildKeyFromAnnotation: (a: A) -> K
) {
    fun scanMethod(observerClass: Class<*>?): Map<K, Method?>? {
        observerClass ?: return null
        val methodList =
            observerClass.declaredMethods.filter { it.isAnnotationPresent(annotationClass.java) }
        return mutableMapOf<K, Method>().apply {
            methodList.forEach {
                val a = it.getAnnotation(annotationClass.java)!!
                this[buildKeyFromAnnotation(a)] = it
            }
        }
    }

    fun scanMethods(observer: Any): Map<K, Method?> {
        var observerClass: Class<*>? = observer.javaClass
        val map = mutableMapOf<K, Method?>()
        do {
            // Superclasses are read later, so when keys collide their method replaces the subclass
            // one.
            map.putAll(scanMethod(observerClass) ?: emptyMap())
            observerClass = observerClass?.superclass

        } while (observerClass != null && observerClass != Any::class.java)

        return map
    }
}
