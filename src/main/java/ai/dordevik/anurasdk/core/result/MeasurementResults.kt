/*
 * Holds one measurement's results as read from serialized or parcelled data, with per-channel
 * samples, notes and per-signal error messages. Each channel's value is derived on demand as its
 * sample average divided by the multiplier. The SNR and heart-rate getters, the SNR check and
 * toString all look values up through that derived map. The chunk order is parsed from the data
 * ID.
 */
package ai.dordevik.anurasdk.core.result

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.math.roundToInt

@Keep
@Serializable
@Parcelize
data class MeasurementResults(
    @SerialName("MeasurementID")
    val measurementID: String,
    @SerialName("StatusID")
    val statusID: String = "",
    @SerialName("Error")
    val error: Error = Error("OK"),
    @SerialName("MeasurementDataID")
    private val measurementDataID: String,
    @SerialName("Multiplier")
    private val multiplier: Double,
    @SerialName("Channels")
    private val channels: Map<String, ChannelData> = emptyMap()
) : Parcelable {
    @Serializable
    @Parcelize
    data class Error(
        @SerialName("Code")
        val code: String,
        @SerialName("Errors")
        val errors: Map<String, ErrorMessages> = emptyMap()
    ) : Parcelable

    @Serializable
    @Parcelize
    data class ErrorMessages(
        @SerialName("msgs")
        val errors: List<String> = emptyList()
    ) : Parcelable

    @Serializable
    @Parcelize
    data class ChannelData(
        @SerialName("Data")
        val dataList: List<Double>,
        @SerialName("Notes")
        val notes: List<String> = emptyList()
    ) : Parcelable

    @Serializable
    @Parcelize
    data class SignalResult(val value: Double, val notes: List<String>) : Parcelable

    val snr: Double
        get() = result("SNR")

    val allResults: Map<String, SignalResult>
        get() = channels.mapValues {
            // Recomputed on every access; Data [2.0, 4.0] with multiplier 2.0 gives 3.0 / 2.0 =
            // 1.5, and an empty Data list averages to NaN.
            SignalResult(it.value.dataList.average() / multiplier, it.value.notes)
        }

    /**
     * An absent signal yields NaN rather than null, so callers must test with isNaN.
     */
    fun result(signalID: String): Double =
        allResults[signalID]?.value ?: Double.NaN

    fun notes(signalID: String): List<String> =
        allResults[signalID]?.notes ?: emptyList()

    fun errors(signalID: String): List<String> = error.errors[signalID]?.errors ?: emptyList()

    /**
     * Only an ID with exactly one colon followed by digits matches, e.g. "abc:7" gives 7, while
     * "abc" or "a:b:3" gives -1.
     */
    fun getChunkOrder(): Int = if (!measurementDataID.isBlank()
        && measurementDataID.contains(Regex("^[^:]+:[0-9]+$")) // format "<id>:<order>"
    ) {
        measurementDataID.substring(measurementDataID.indexOf(':') + 1)
            .toInt()
    } else -1

    val heartRate: Double
        get() {
            return result("HR_BPM")
        }

    // SNR values -100, -90 and -91 mark a bad signal
    val isSNRGood: Boolean
        get() {
            snr.let {
                // A missing SNR arrives here as NaN and counts as bad; rounding means -90.4 also
                // counts as bad.
                return !it.isInfinite() && !it.isNaN() &&
                        it.roundToInt() != -100 &&
                        it.roundToInt() != -90 &&
                        it.roundToInt() != -91
            }
        }

    /**
     * Leaves out statusID, multiplier and the raw channels.
     */
    override fun toString(): String =
        "MeasurementResults(measurementID=" + measurementID + ", error=" + error + ", chunkOrder=" + getChunkOrder() +
                ", snr=" + snr + ", allResults=" + allResults + ")"
}
