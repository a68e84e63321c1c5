/*
 * Checks that isGreatProcess is true for a fall against the previous log, false for a rise and
 * null when nothing changed.
 */
package com.evrovik.entities.vital

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CompareLogDataTest {
    @Test
    fun aDropOnThePreviousLogIsProgress() {
        assertEquals(true, CompareLogData(change = -1.5).isGreatProcess)
        assertEquals(false, CompareLogData(change = 0.4).isGreatProcess)
        assertNull(CompareLogData(change = 0.0).isGreatProcess)
    }
}
