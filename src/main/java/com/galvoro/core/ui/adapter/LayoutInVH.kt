/*
 * Marks a class with a layout given as a string, retained at runtime so reflection can read it.
 */
package com.galvoro.core.ui.adapter

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class LayoutInVH(val layout: String)
