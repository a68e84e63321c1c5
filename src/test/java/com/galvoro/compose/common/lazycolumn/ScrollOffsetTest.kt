/*
 * Checks the scroll helpers. isUp compares item indexes first and compares offsets only when the
 * index is unchanged. scrolledOffset adds the heights and gaps of the items above the first
 * visible one, plus that item's own offset. visiblePercent gives the share of an item inside the
 * uncovered part of the viewport.
 */
package com.galvoro.compose.common.lazycolumn

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ScrollOffsetTest {
    @Test
    fun directionComesFromIndexThenOffset() {
        // The index fell from 3 to 2, so the list moved up whatever the offsets are.
        assertTrue(isUp(prevIndex = 3, prevOffset = 0, index = 2, offset = 90))
        assertFalse(isUp(prevIndex = 2, prevOffset = 90, index = 3, offset = 0))
        // The index is the same and the offset grew from 10 to 40, so the list did not move up.
        assertFalse(isUp(prevIndex = 2, prevOffset = 10, index = 2, offset = 40))
    }

    @Test
    fun offsetAddsItemsAboveWithGapsAndTheFirstItemsScroll() {
        // Two items above: 100 + 4 + 50 + 4, then 10 into item 2, gives 168.
        assertEquals(100 + 4 + 50 + 4 + 10, scrolledOffset(2, 10, 4, mapOf(0 to 100, 1 to 50)))
        // At index 0 nothing is above, so the result is the offset alone.
        assertEquals(25, scrolledOffset(0, 25, 4, emptyMap()))
    }

    @Test
    fun visibilityCountsOnlyThePartBelowTheCoveredTop() {
        // rows 0..200 of a 1000px viewport whose top 100px are covered: half the row is seen
        assertEquals(50f, visiblePercent(top = 0, height = 200, viewStart = 100, viewEnd = 1000), 0.01f)
        // An item that starts at the viewport's end is not seen at all.
        assertEquals(0f, visiblePercent(top = 1000, height = 200, viewStart = 0, viewEnd = 1000), 0.01f)
    }
}
