/*
 * Checks how chunk results parsed from analyzer JSON become scan details, dimension levels and
 * SNR-based cancel decisions, and that a malformed chunk order fails to parse. The chunk helper
 * builds one result with a given order and SNR, and its values are scaled by a Multiplier of 10.
 */
package co.galvoro.anura

import ai.dordevik.anurasdk.core.result.AnalyzerResult2Impl
import ai.dordevik.anurasdk.core.result.parseMeasurementResult
import ai.dordevik.anurasdk.core.result.shouldCancelMeasurement
import co.galvoro.anura.dimensions.impl.HealthScore
import ai.dordevik.anurasdk.error.AnuraRuntimeError
import co.galvoro.anura.dimensions.impl.vital.SystolicBpScore
import com.evrovik.entities.healthsummary.anura.DimensionLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FaceScanResultTest {
    /**
     * The SNR is written times 10 so that, read back through the Multiplier, it equals snr; for
     * example, 4.0 is written as 40.0.
     */
    private fun chunk(order: Int, snr: Double) = parseMeasurementResult(
        """{"MeasurementID":"m1","MeasurementDataID":"m1:$order","Multiplier":10,"Channels":{
           "BP_SYSTOLIC":{"Data":[1340,1360]},"HEALTH_SCORE":{"Data":[850]},"SNR":{"Data":[${snr * 10}]}}}"""
    )

    @Test
    fun chunkResultGivesScanDetailAndLevels() {
        val result = chunk(5, 4.0)
        val detail = result.toAnuraScanDetail()
        assertEquals(5, result.getChunkOrder())
        // 135.0 is the mean of 1340 and 1360 divided by the Multiplier of 10, and a channel absent
        // from the JSON gives null.
        assertEquals(135.0, detail["BP_SYSTOLIC"]!!, 1e-9)
        assertNull(detail["BR_BPM"])
        assertEquals(DimensionLevel.LEVEL_4, SystolicBpScore.findLevelDetail(detail["BP_SYSTOLIC"]!!).level)
        assertEquals(DimensionLevel.LEVEL_5, HealthScore.findLevelDetail(detail["HEALTH_SCORE"]!!).level)
    }

    @Test
    fun twoLateLowSnrChunksCancelTheScan() {
        assertFalse(chunk(3, -100.0).isSnrGood())
        // With SNR 4.0 no cancel is expected, and with SNR -100 the call with 3 keeps going while
        // the one with 4 cancels.
        assertFalse(shouldCancelMeasurement(4.0, 0, 5, 30))
        assertFalse(shouldCancelMeasurement(-100.0, 3, 5, 30))
        assertTrue(shouldCancelMeasurement(-100.0, 4, 5, 30))
    }

    @Test
    fun aResultWhoseChunkOrderIsNotANumberFailsAsAParseError() {
        // The text after the colon in MeasurementDataID is not a number, so construction is
        // expected to throw AnuraRuntimeError.
        assertThrows(AnuraRuntimeError::class.java) { AnalyzerResult2Impl("""{"MeasurementDataID":"m1:x"}""", 1) }
    }
}
