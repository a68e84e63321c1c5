/*
 * A base global-layout listener whose callback does nothing. lastKeyboardShown starts as null
 * until a subclass sets it.
 */
package com.galvoro.core.util

import android.view.ViewTreeObserver

abstract class CustomGlobalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {

   var lastKeyboardShown: Boolean? = null

   override fun onGlobalLayout() {
   }
}
