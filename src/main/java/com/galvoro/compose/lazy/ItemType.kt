/*
 * Tags a render method with its view type, kept for runtime reflection.
 */
package com.galvoro.compose.lazy

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ItemType(val itemType: Int)
