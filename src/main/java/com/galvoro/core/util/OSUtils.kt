/*
 * Reports whether the device's SDK level is at least KitKat or Marshmallow.
 */
package com.galvoro.core.util

import android.os.Build
import kotlin.jvm.JvmStatic

object OSUtils {



    @JvmStatic
    fun hasKITKAT() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT



    @JvmStatic
    fun hasMarshmallow() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M




}
