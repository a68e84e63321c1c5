/*
 * Function annotation listing FcmSource values, kept at runtime so reflection can read it.
 */
package com.galvoro.alert.fcm

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class FcmSourceTarget(
    val fcmSource: Array<FcmSource>
)
