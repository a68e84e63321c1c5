package co.velvezo.extensions

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import kotlin.reflect.KClass

/**
 * The type arguments that [clazz] gives to its ancestor [until] (a class or an interface), each
 * as a raw Class, in declaration order. Type variables passed down through the hierarchy are
 * resolved to the arguments the subclasses gave them.
 */
fun getTypeArgsUntil(clazz: KClass<*>, until: KClass<*>): List<Class<*>> =
    findTypeArgs(clazz.java, until.java, emptyMap())
        ?: throw IllegalArgumentException("${clazz.java.name} does not extend ${until.java.name}")

@JvmName("getTypeArgsUntilOf")
fun KClass<*>.getTypeArgsUntil(until: KClass<*>): List<Class<*>> = getTypeArgsUntil(this, until)

private fun findTypeArgs(
    clazz: Class<*>,
    until: Class<*>,
    bound: Map<TypeVariable<*>, Type>,
): List<Class<*>>? {
    val parents = listOfNotNull(clazz.genericSuperclass) + clazz.genericInterfaces
    for (parent in parents) {
        val raw = rawClass(parent) ?: continue
        val args = (parent as? ParameterizedType)?.actualTypeArguments
            ?.map { resolve(it, bound) } ?: emptyList()
        if (raw == until) return args.map { rawClass(it) ?: Any::class.java }
        val next = raw.typeParameters.zip(args).toMap<TypeVariable<*>, Type>()
        findTypeArgs(raw, until, next)?.let { return it }
    }
    return null
}

private fun resolve(type: Type, bound: Map<TypeVariable<*>, Type>): Type =
    if (type is TypeVariable<*>) bound[type] ?: type else type

private fun rawClass(type: Type): Class<*>? = when (type) {
    is Class<*> -> type
    is ParameterizedType -> type.rawType as? Class<*>
    is TypeVariable<*> -> type.bounds.firstOrNull()?.let { rawClass(it) }
    else -> null
}
