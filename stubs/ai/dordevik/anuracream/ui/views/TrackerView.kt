// Stand-in for the Anura SDK's measurement UI: the tracker overlay of MeasurementView. Draws the face
// target outline and the measurement progress around it.
package ai.dordevik.anuracream.ui.views

import ai.dordevik.anurasdk.views.AbstractTrackerView
import ai.dordevik.anurasdk.views.utils.MeasurementUIConfiguration
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

class TrackerView(context: Context) : AbstractTrackerView(context) {
    private var config = MeasurementUIConfiguration()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 8f }

    override fun setup() {
        paint.color = config.measurementOutlineInactiveColor
    }

    override fun setMeasurementUIConfig(measurementUIConfig: MeasurementUIConfiguration) {
        config = measurementUIConfig
        setup()
    }

    override fun getMeasurementUIConfig(): MeasurementUIConfiguration = config

    override fun setMeasurementUIConfiguration(measurementUIConfiguration: MeasurementUIConfiguration) =
        setMeasurementUIConfig(measurementUIConfiguration)

    override fun flipTrackerColor(value: Boolean) {
        paint.color = if (value) config.measurementOutlineActiveColor else config.measurementOutlineInactiveColor
        postInvalidate()
    }

    private fun targetRect(): RectF {
        val w = width * targetBox.boxWidth_pct / 100
        val h = height * targetBox.boxHeight_pct / 100
        val cx = width * targetBox.boxCenterX_pct / 100
        val cy = height * targetBox.boxCenterY_pct / 100
        return RectF((cx - w / 2).toFloat(), (cy - h / 2).toFloat(), (cx + w / 2).toFloat(), (cy + h / 2).toFloat())
    }

    override fun drawMask(canvas: Canvas) {
        canvas.drawOval(targetRect(), paint)
    }

    override fun drawMeasurementProgress(canvas: Canvas) {
        canvas.drawArc(targetRect(), -90f, (360 * progressPercent / 100).toFloat(), false, paint)
    }
}
