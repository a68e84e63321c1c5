// Stand-in for the Anura SDK's measurement UI: the camera preview with the tracker overlay, the
// prompt, countdown, heart rate and lighting-quality stars.
package ai.dordevik.anuracream.ui.views

import ai.dordevik.anurasdk.render.opengl.GLSurfaceViewTracker
import ai.dordevik.anurasdk.views.AbstractTrackerView
import ai.dordevik.anurasdk.views.utils.MeasurementUIConfiguration
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.RatingBar
import android.widget.TextView

class MeasurementView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val trackerImageView = GLSurfaceViewTracker(context)
    private val tracker = TrackerView(context)
    private val promptView = TextView(context)
    private val countdownView = TextView(context)
    private val heartRateView = TextView(context)
    private val anuraIcon = View(context)
    private val stars = RatingBar(context).apply { numStars = 5; stepSize = 0.5f }

    init {
        addView(trackerImageView)
        addView(tracker)
        addView(promptView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
        addView(countdownView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(heartRateView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START))
        addView(anuraIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
        addView(stars, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        reset()
    }

    fun getTracker(): AbstractTrackerView = tracker

    fun getTrackerImageView(): GLSurfaceViewTracker = trackerImageView

    fun setMeasurementUIConfiguration(config: MeasurementUIConfiguration) = tracker.setMeasurementUIConfiguration(config)

    fun setPromptMsg(message: String) {
        promptView.text = message
    }

    fun setCountdown(countdown: String) {
        countdownView.text = countdown
    }

    fun setHeartRate(heartRate: String) {
        heartRateView.text = heartRate
    }

    fun showHeartRate(show: Boolean) {
        heartRateView.visibility = if (show) VISIBLE else GONE
    }

    fun showAnuraIcon(show: Boolean) {
        anuraIcon.visibility = if (show) VISIBLE else GONE
    }

    /** Lighting quality 0..1 shown as 0..5 stars. */
    fun setStars(quality: Float) {
        stars.rating = quality.coerceIn(0f, 1f) * stars.numStars
    }

    fun showStars(show: Boolean) {
        stars.visibility = if (show) VISIBLE else GONE
    }

    fun setStarsPosition(left: Int, width: Int, top: Int, bottom: Int) {
        stars.layoutParams = LayoutParams(width, LayoutParams.WRAP_CONTENT).apply { setMargins(left, top, 0, bottom) }
    }

    fun reset() {
        setPromptMsg("")
        setCountdown("")
        setHeartRate("--")
        setStars(0f)
    }
}
