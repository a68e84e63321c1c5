// Stand-in for android-snowfall (com.jetradarmobile.snowfall, JitPack only): a decorative animation,
// kept as a plain view that draws nothing, so starting and stopping the fall change nothing.
package com.jetradarmobile.snowfall

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class SnowfallView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    fun restartFalling() {}

    fun stopFalling() {}
}
