/*
 * Maps each ItemType number on a class's own declared methods to that method, making it
 * accessible.
 */
package com.galvoro.compose.lazy

import kotlin.reflect.KClass

object ItemTypeAnalyzer {
    fun <T: Any> scanObject(obj: T, clazz: KClass<T>): ItemRenderMap<T> {
        val methods = clazz.java.declaredMethods
        val methodWithAnnotations = methods.filter { it.isAnnotationPresent(ItemType::class.java) }
        val methodMap = methodWithAnnotations.associateBy ({ it.getAnnotation(ItemType::class.java)!!.itemType}, { it })
        // associateBy keeps only the last method per key, so a smaller map means two methods share
        // a type.
        if(methodWithAnnotations.size != methodMap.size)
            throw IllegalArgumentException("Duplicate item type found in $clazz")
        methodMap.values.forEach {
            it.isAccessible = true
        }
        return ItemRenderMap(obj, methodMap)
    }

}
