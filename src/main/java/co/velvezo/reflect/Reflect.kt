/*
 * Reflection helpers: map a class's annotated methods by a key drawn from each annotation, then
 * call one with or without arguments.
 */
package co.velvezo.reflect

import java.lang.reflect.Method
import kotlin.reflect.KClass

fun <T : Any, A : Annotation, K : Any> findMethodsAnnotated(
    clazz: KClass<T>,
    annotation: KClass<A>,
    annotationKey: (A) -> K,
): Map<K, Method> {
    val methods = clazz.java.declaredMethods
        .filter { it.isAnnotationPresent(annotation.java) }
        .onEach { it.isAccessible = true }

    val result = methods.associateBy {
        annotationKey(it.getAnnotation(annotation.java))
    }

    // Two methods yielding the same key collapse into one map entry, so the size check throws
    // IllegalArgumentException.
    require(methods.size == result.size) {
        "Duplicate item type found in $clazz"
    }

    return result
}

fun Method.smartInvoke(obj: Any, vararg inputs: Any) {
    if (parameterTypes.isEmpty()) {
        invoke(obj)
    } else {
        invoke(obj, *inputs)
    }
}
