/*
 * Declares a marker annotation with no members that may be applied only to classes.
 */
package com.evrovik.mergeable

@Target(AnnotationTarget.CLASS)
annotation class Mergeable
