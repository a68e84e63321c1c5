/*
 * A parcelable scan record whose result maps signal codes to optional values, which are read
 * through one lookup method.
 */
package co.galvoro.anura.obj

import android.os.Parcelable
import com.evrovik.entities.healthsummary.anura.AnuraSignal
import java.util.Calendar
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnuraScanRecordNew(
    val id: Int?,
    val dob: Calendar?,
    val gender: String?,
    val createdAt: Calendar?,
    val updatedAt: Calendar?,
    val result: Map<String, Double?>
): Parcelable {
    /**
     * A missing code and a stored null both return 0.0, so callers cannot tell them apart from a
     * real zero.
     */
    fun getSignalValue(signal: AnuraSignal): Double = result.getOrDefault(signal.code, 0.0) ?: 0.0
}
