/*
 * Exposes an Android Context, an intent-firing method and a DialogDisplayTool behind one
 * interface.
 */
package com.galvoro.core.mvvm

import android.content.Context
import android.content.Intent

interface UiContext {

    val osContext: Context

    fun fireIntent(intent: Intent)

    val dialogDisplayTool:DialogDisplayTool

}
