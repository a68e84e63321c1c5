// Stand-in for PhotoDraweeView (me.relex:photodraweeview, not served): a Fresco SimpleDraweeView whose image is
// zoomed by the Attacher's matrix; double taps go to the listener set on it.
package me.relex.photodraweeview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.facebook.drawee.view.SimpleDraweeView

class PhotoDraweeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : SimpleDraweeView(context, attrs, defStyle) {
    val attacher = Attacher(this)
    private var enableDraweeMatrix = true
    private val gestures = GestureDetector(context, GestureDetector.SimpleOnGestureListener())

    fun setEnableDraweeMatrix(enable: Boolean) {
        enableDraweeMatrix = enable
        invalidate()
    }

    /** A new image was decoded: the zoom starts again from the minimum scale. */
    fun update(imageInfoWidth: Int, imageInfoHeight: Int) {
        attacher.setScale(attacher.minimumScale, imageInfoWidth / 2f, imageInfoHeight / 2f, false)
    }

    fun setOnDoubleTapListener(listener: GestureDetector.OnDoubleTapListener) {
        gestures.setOnDoubleTapListener(listener)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = gestures.onTouchEvent(event) || super.onTouchEvent(event)

    override fun onDraw(canvas: Canvas) {
        val count = canvas.save()
        if (enableDraweeMatrix) canvas.concat(attacher.drawMatrix)
        super.onDraw(canvas)
        canvas.restoreToCount(count)
    }
}

class Attacher(private val view: View) {
    val drawMatrix = Matrix()
    val minimumScale = 1f
    val maximumScale = 3f
    var scale = minimumScale
        private set

    /** Zooms to [scale] (kept within the minimum and maximum) around the focal point; applied at once. */
    fun setScale(scale: Float, focalX: Float, focalY: Float, animate: Boolean) {
        this.scale = scale.coerceIn(minimumScale, maximumScale)
        drawMatrix.setScale(this.scale, this.scale, focalX, focalY)
        view.invalidate()
    }
}
