/*
 * Marker annotation; runtime retention lets AnnotationExclusionStrategy find it on fields by
 * reflection.
 */
package com.galvoro.core.gson

@Retention(AnnotationRetention.RUNTIME)
annotation class Exclude
