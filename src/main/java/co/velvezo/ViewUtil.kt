package co.velvezo

import android.content.res.Resources
import kotlin.math.roundToInt

object ViewUtil {

    /**
     * Uses the system display density, so no context is needed.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
