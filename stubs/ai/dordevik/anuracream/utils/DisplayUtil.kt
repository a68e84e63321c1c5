// Stand-in for the Anura SDK's measurement UI: screen brightness during a measurement.
package ai.dordevik.anuracream.utils

import android.app.Activity
import android.view.WindowManager

object DisplayUtil {
    @JvmStatic
    fun maximizeScreenBrightness(activity: Activity) = setBrightness(activity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL)

    @JvmStatic
    fun resumeScreenBrightness(activity: Activity) = setBrightness(activity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE)

    private fun setBrightness(activity: Activity, brightness: Float) {
        val window = activity.window ?: return
        window.attributes = window.attributes.apply { screenBrightness = brightness }
    }
}
