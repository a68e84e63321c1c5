/*
 * Calls trigger once maxContinuousClick clicks arrive with no gap longer than maxWaitingMillis,
 * then starts counting again.
 */
package com.galvoro.core.ui

import android.view.View

class ClickCounterHelper(
        private val maxContinuousClick: Int,
        private val maxWaitingMillis: Int,
        private val trigger: () -> Unit
) : View.OnClickListener {

    private var counter: Int = 0
    private var lastClickSystemMillis: Long = 0

    override fun onClick(v: View?) {
        val currentMillis = System.currentTimeMillis()
        // With max 3 and wait 500, clicks at 0, 300 and 600 ms reach 3 and trigger; a gap over 500
        // restarts the count at 1.
        if (currentMillis - lastClickSystemMillis > maxWaitingMillis) counter = 1
        else counter++

        if (counter >= maxContinuousClick) {
            trigger()
            counter = 0
        }
        lastClickSystemMillis = currentMillis
    }
}
