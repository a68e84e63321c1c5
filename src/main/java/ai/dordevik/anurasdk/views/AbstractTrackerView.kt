/*
 * Base class for an overlay view that draws over a camera image. Callers push the face target box,
 * the measurement progress, the mask flag and the image size into its public state. Setters that
 * change what is drawn call postInvalidate, so onDraw runs again on the UI thread. onDraw paints
 * the mask and then the progress, each only when its flag is on, using drawing methods that
 * subclasses must supply along with the UI configuration. The colour and histogram hooks do
 * nothing unless a subclass overrides them.
 */
package ai.dordevik.anurasdk.views

import ai.dordevik.anurasdk.utils.ImageUtils
import ai.dordevik.anurasdk.views.utils.MeasurementUIConfiguration
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import kotlin.jvm.JvmField
import kotlin.math.min

abstract class AbstractTrackerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    interface TrackerViewListener{
        fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int)
    }

    /**
     * This is not a stored field: each read calls the subclass's getMeasurementUIConfig again.
     */
    val measurementUIConfiguration: MeasurementUIConfiguration
        get() = getMeasurementUIConfig()

    @JvmField
    protected var listener: TrackerViewListener? = null
    var targetBox: ImageUtils.FaceTargetBox = ImageUtils.FaceTargetBox()
    var progressPercent: Double = 0.0
    var measurementDurationSecs: Double = 0.0
    var showMeasurementProgress = false
    var showMask: Boolean = false
    var imageWidth: Float = 0f
    var imageHeight: Float = 0f
    companion object {
        private val TAG = "AbstractTrackerView"
    }

    open fun setHistograms(histograms: FloatArray, regionCenters: FloatArray){

    }

    open fun flipTrackerColor(value:Boolean){

    }

    open fun flipHistoColor(value:Boolean){

    }

    /**
     * Only stores the size and does not trigger a redraw, so the new values take effect on the
     * next draw that something else causes.
     */
    fun setImageDimension(width: Float, height: Float) {
        imageWidth = width
        imageHeight = height
    }

    abstract fun setup()

    fun setFaceTargetBox(targetBox: ImageUtils.FaceTargetBox) {
        this.targetBox = targetBox
        // postInvalidate is used instead of invalidate, so this setter, and the ones below that
        // use it, can be called from off the UI thread.
        postInvalidate()
    }

    fun setListener(listener: TrackerViewListener) {
        this.listener = listener
    }

    fun setMeasurementProgress(progressPercent: Float){
        // The value is capped at 100 but has no lower bound. For example, 120f is stored as 100.0,
        // while -5f stays -5.0.
        this.progressPercent = min(progressPercent.toDouble(), 100.0)
        postInvalidate()
    }

    fun showMeasurementProgress(showProgress: Boolean){
        this.showMeasurementProgress = showProgress
        postInvalidate()
    }

    fun setMeasurementDuration(durationSecs: Double) {
        // No redraw happens here, unlike the progress and mask setters.
        this.measurementDurationSecs = durationSecs
    }

    fun showMask(showMask: Boolean) {
        this.showMask = showMask
        postInvalidate()
    }

    open fun showHistograms(show: Boolean){

    }

    open fun setTrackerColor(trackerColor: Paint){

    }

    open fun setHistogramColor(histogramColor: Paint){

    }
    open fun setTrackerColor(@ColorInt color: Int){

    }

    open fun setHistogramColor(@ColorInt color: Int){

    }


    abstract fun setMeasurementUIConfig(measurementUIConfig: MeasurementUIConfiguration)

    abstract fun drawMask(canvas: Canvas)

    abstract fun drawMeasurementProgress(canvas: Canvas)

    abstract fun getMeasurementUIConfig(): MeasurementUIConfiguration

    open fun setMeasurementUIConfiguration(measurementUIConfiguration: MeasurementUIConfiguration) {

    }

    /**
     * The mask is drawn before the progress, so the progress always appears on top of the mask
     * when both flags are set.
     */
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if(showMask){
            drawMask(canvas)
        }
        if(showMeasurementProgress){
            drawMeasurementProgress(canvas)
        }
    }

    open fun destroy(){
        // An override that skips super keeps its reference to the listener.
        listener = null
    }
}
