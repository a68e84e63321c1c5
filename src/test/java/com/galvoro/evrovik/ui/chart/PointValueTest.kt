/*
 * Checks two rules. PointValue.setColor maps a ColorType to a parsed colour and keeps the last
 * colour when given null. NumberUtils.isNumber accepts a plain decimal but rejects a leading sign
 * or a "<" prefix.
 */
package com.galvoro.evrovik.ui.chart

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PointValueTest {

    @Test
    fun statusColourFollowsTypeAndNullKeepsColour() {
        // Built with a null value, so only the colour is under test.
        val point = PointValue(null)
        point.setColor(PointValue.ColorType.RED)
        assertEquals(Color.parseColor("#E46F7E"), point.color)
        point.setColor(PointValue.ColorType.ORANGE)
        assertEquals(Color.parseColor("#FFA122"), point.color)
        // The cast selects the nullable ColorType overload of setColor; the colour stays the one
        // ORANGE set.
        point.setColor(null as PointValue.ColorType?)
        assertEquals(Color.parseColor("#FFA122"), point.color)
    }

    @Test
    fun onlyUnsignedDecimalsArePlottable() {
        assertTrue(NumberUtils.isNumber("12.5"))
        assertFalse(NumberUtils.isNumber("-1"))
        assertFalse(NumberUtils.isNumber("<5"))
    }
}
