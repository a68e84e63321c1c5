/*
 * Contract for recording which activity classes are registered and asking whether one is.
 */
package com.galvoro.chat.v2.ui

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KClass

interface CurrentActivityTask {
    fun addActivity(lifeCycle: LifecycleOwner, clazz: KClass<out Activity>)
    fun containActivity(clazz: KClass<out Activity>) : Boolean
}
