/*
 * Checks that BmiTools maps a BMI to its weight-status band, each band starting at its lower
 * bound, and gives no status for NaN.
 */
package com.evrovik.weight_mgmt

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BmiToolsTest {
    /**
     * Sets bmi on a new BmiTools, then reads executeStatus.
     */
    private fun status(bmi: Double) = BmiTools().apply { this.bmi = bmi }.executeStatus()

    @Test
    fun bandsAreLowerInclusive() {
        // 18.4 falls just below 18.5, the bound where LOW starts.
        assertEquals(WeightStatusEnum.UNDERWEIGHT, status(18.4))
        assertEquals(WeightStatusEnum.LOW, status(18.5))
        assertEquals(WeightStatusEnum.MODERATE, status(22.9))
        assertEquals(WeightStatusEnum.HIGH, status(27.4))
        assertEquals(WeightStatusEnum.VERY_HIGH, status(32.4))
        // NaN fits no band, so the status is null.
        assertNull(status(Double.NaN))
        assertEquals(WeightStatus(R.string.very_high, "#92161A"), BmiTools().apply { bmi = 40.0 }.weightStatus)
    }
}
