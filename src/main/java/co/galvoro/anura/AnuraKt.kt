/*
 * Extensions that read heart rate, signal-to-noise ratio and per-signal values from measurement
 * results by signal code.
 */
package co.galvoro.anura

import ai.dordevik.anurasdk.core.result.MeasurementResults

import com.evrovik.entities.healthsummary.anura.AnuraSignal

fun MeasurementResults.getHeartRate() = result(AnuraSignal.HEART_RATE.code)

fun MeasurementResults.getSnr() = snr

fun MeasurementResults.isSnrGood(): Boolean {
    val snr = getSnr()
    // NaN counts as not good, as do exactly the three listed values.
    return if (snr.isNaN()) false
    else snr != -100.0 && snr != -90.0 && snr != -91.0
}

fun MeasurementResults.toAnuraScanDetail(): Map<String, Double?> {
    // Each signal code maps to its value, with NaN turned into null.
    return AnuraSignal.entries.associate { signal -> signal.code to result(signal.code).takeIf { value -> !value.isNaN() } }
}
