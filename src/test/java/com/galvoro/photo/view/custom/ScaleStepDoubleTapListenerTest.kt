/*
 * Checks that each double tap on ScaleStepDoubleTapListener raises the Attacher's scale by the
 * given 0.25 step and returns to 1 after reaching 3.
 */
package com.galvoro.photo.view.custom

import android.view.MotionEvent
import android.view.View
import me.relex.photodraweeview.Attacher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScaleStepDoubleTapListenerTest {
    @Test
    fun doubleTapsZoomInByStepsAndWrapToMinimumAfterMaximum() {
        val attacher = Attacher(View(RuntimeEnvironment.getApplication()))
        val listener = ScaleStepDoubleTapListener(attacher, 0.25f)
        val tap = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0)

        listener.onDoubleTap(tap)
        assertEquals(1.25f, attacher.scale, 0f)
        // 1.25 plus seven steps of 0.25 is 3.0.
        repeat(7) { listener.onDoubleTap(tap) }
        assertEquals(3f, attacher.scale, 0f)
        // One more tap past 3 gives 1, not 3.25.
        listener.onDoubleTap(tap)
        assertEquals(1f, attacher.scale, 0f)
    }
}
