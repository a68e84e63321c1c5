/*
 * Contract for tracking which activity is currently in picture-in-picture mode.
 */
package com.galvoro.core.pip

import android.app.Activity

interface IPipMode {
    fun updatePiPMode(activity: Activity)
    fun removeActivity()
    fun getActivity(): Activity?
}
