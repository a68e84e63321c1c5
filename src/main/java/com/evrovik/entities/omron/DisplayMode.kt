/*
 * Two flags that choose whether pulse, blood pressure, both or neither are shown.
 */
package com.evrovik.entities.omron

class DisplayMode(@JvmField val showPulse: Boolean, @JvmField val showBP: Boolean) {

    val isShowNothing: Boolean
        get() = !showPulse && !showBP

    fun getShowBP(): Boolean = showBP

    fun getShowPulse(): Boolean = showPulse
}
