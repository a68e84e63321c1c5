package ai.dordevik.anurasdk.core.result

import ai.dordevik.anurasdk.utils.AnuLogUtil
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

const val EARLY_CANCELLATION_TIME_THRESHOLD = 15
const val LATE_CHUNK_LOW_SNR_COUNT_THRESHOLD = 2
/**
 * Shared by every call in the process and reset only when a chunk with order 0 arrives, so
 * interleaved measurements would share one count.
 */
var lateChunkLowSNRCount = 0

/**
 * Parses a JSON string into a [MeasurementResults] data class instance.
 *
 * This function uses Kotlin's `kotlinx.serialization` library to deserialize the JSON string into an instance
 * of the [MeasurementResults] class. The `Json` instance is configured to coerce invalid input values to their
 * defaults, to include default values in the serialized output and to ignore unknown keys.
 *
 * @param jsonResult The JSON string representing the measurement results.
 * @return An instance of [MeasurementResults] representing the measurement data.
 */
fun parseMeasurementResult(jsonResult: String): MeasurementResults {
    val jsonParser = Json {
        // A null or unknown enum value for a non-null field with a default takes that default
        // instead of failing.
        coerceInputValues = true
        encodeDefaults = true // Includes default values in the serialized output if needed.
        ignoreUnknownKeys = true // Ignores any unknown keys in the JSON input.
    }
    // Malformed JSON or a missing field without a default throws instead of returning a partial
    // result.
    return jsonParser.decodeFromString<MeasurementResults>(jsonResult)
}

/**
 * Determines whether a measurement should be cancelled based on samples' SNR values.
 *
 * This function assesses the signal-to-noise ratio (SNR) of a measurement sample and decides whether the
 * measurement process should be cancelled. The cancellation criteria are based on specific SNR values and
 * the timing of the sample within the total measurement duration.
 *
 * The function uses the following rules and variables:
 * - `lateChunkLowSNRCount`: A counter maintained across function calls that tracks the number of samples with
 *   low SNR values occurring after the early cancellation period.
 * - `EARLY_CANCELLATION_TIME_THRESHOLD`: A constant that defines the time (in seconds) after which SNR values
 *   are considered for cancellation decisions.
 * - `LATE_CHUNK_LOW_SNR_COUNT_THRESHOLD`: A constant that sets the limit on the number of low SNR samples
 *   allowed after the early cancellation threshold before the measurement is cancelled.
 *
 * - If the SNR is `-100` and the chunk is outside the early cancellation period, the `lateChunkLowSNRCount` is incremented.
 * - If the SNR is `-90` or `-91` and occurs outside the early cancellation period, the measurement is cancelled.
 * - If the SNR is `-100` or `-91` and occurs exactly at 15 seconds, the measurement is cancelled.
 * - If the `lateChunkLowSNRCount` reaches the `LATE_CHUNK_LOW_SNR_COUNT_THRESHOLD`, the measurement is cancelled.
 * - If the SNR is `-100`, `-90` or `-91` and the measurement is at the end time of the total measurement, the measurement is cancelled.
 *
 * @param snr The current measurement's SNR value.
 * @param chunkOrder The order of the current chunk within the measurement.
 * @param chunkDuration The duration of each chunk in seconds.
 * @param measurementDuration The total duration of the measurement in seconds.
 * @return True if the measurement should be cancelled based on the criteria, false otherwise.
 */


fun shouldCancelMeasurement(
    snr: Double,
    chunkOrder: Int,
    chunkDuration: Int,
    measurementDuration: Int
): Boolean {
    // toInt() truncates toward zero, so -100.7 and -100.2 both count as -100, while -99.9 becomes
    // -99 and matches nothing.
    val isMinus100: Boolean = (snr.toInt() == -100)
    val isMinus90: Boolean = (snr.toInt() == -90)
    val isMinus91: Boolean = (snr.toInt() == -91)
    val unselectableSNR: Boolean = isMinus91 || isMinus90
    val lowSNR: Boolean = isMinus100 || unselectableSNR
    // For example, chunkOrder 2 with 5-second chunks ends at 15, which is still inside the early
    // period.
    val chunkEndTime = (chunkOrder + 1) * chunkDuration
    val inEarlyCancellation = chunkEndTime <= EARLY_CANCELLATION_TIME_THRESHOLD
    // Compared with the early threshold, not with measurementDuration.
    val chunkEndEqualsEndTime = chunkEndTime == EARLY_CANCELLATION_TIME_THRESHOLD
    var finalCancellation = false
    val inEndTime = chunkEndTime == measurementDuration

    // The reset must come before the increment so the first chunk of a new measurement starts from
    // zero.
    if (chunkOrder == 0) {
        lateChunkLowSNRCount = 0
    }

    // A -100 that ends at or before 15 seconds is never counted, so two late -100 chunks are
    // needed to cancel.
    if (isMinus100 && !inEarlyCancellation) {
        lateChunkLowSNRCount++
    }

    if (!inEarlyCancellation && unselectableSNR) {
        finalCancellation = true
    }
    if (chunkEndEqualsEndTime && (isMinus100 || isMinus91)) {
        finalCancellation = true
    }
    if (lateChunkLowSNRCount >= LATE_CHUNK_LOW_SNR_COUNT_THRESHOLD) {
        finalCancellation = true
    }
    if (inEndTime && lowSNR) {
        finalCancellation = true
    }

    AnuLogUtil.d("snr = $snr, chunkOrder = $chunkOrder, lateChunkLowSNRCount = $lateChunkLowSNRCount, shouldCancel = $finalCancellation")

    return finalCancellation
}
