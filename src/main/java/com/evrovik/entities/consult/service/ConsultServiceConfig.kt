/*
 * Gson fills this configuration from JSON, and @Parcelize generates the Parcelable code so it can
 * be passed between Android components.
 */
package com.evrovik.entities.consult.service

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsultServiceConfig(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("flow") val flow: String?,
    @SerializedName("intro_page_content") val introPageContent: String?,
    @SerializedName("is_video_call_required") val isVideoCallRequired: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("is_cancellation_allowed") val allowCancelled: Boolean?,
) : Parcelable {
    /**
     * This is a getter, not stored state: each access passes the possibly null flow string to
     * ConsultFlow.fromValue again.
     */
    val flowEnum get() = ConsultFlow.fromValue(flow)
}
