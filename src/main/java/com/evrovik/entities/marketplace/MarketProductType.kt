/*
 * Holds a product type read by Gson from snake_case JSON keys; every field is nullable with a null
 * default, and the class is Parcelable for passing between Android components.
 */
package com.evrovik.entities.marketplace

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketProductType(
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("doctor_id") val doctorId: Int? = null,
    @SerializedName("service_id") val serviceId: String? = null,
    @SerializedName("required_consult") val requiredConsult: Boolean? = null,
    @SerializedName("teleconsult_flow") val teleconsultFlow: String? = null,
    @SerializedName("cta_button_name") val ctaButtonName: String? = null,
    @SerializedName("hide_price") val hidePrice: Boolean? = null,
    @SerializedName("digital_fulfillment") val digitalFulfillment: Boolean? = null,
    @SerializedName("display_prescription_label") val displayPrescriptionLabel: Boolean? = null
) : Parcelable {
    /**
     * Computed on every read from teleconsultFlow by TeleconsultFlow.getFlow, so it has no backing
     * field and is left out of parcelling and equals.
     */
    val flow: TeleconsultFlow?
        get() = TeleconsultFlow.getFlow(teleconsultFlow)
}
