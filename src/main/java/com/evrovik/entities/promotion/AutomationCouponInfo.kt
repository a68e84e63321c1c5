/*
 * Pairs a raw content-type string with the display content of an automated coupon. getType turns
 * that string into a typed value.
 */
package com.evrovik.entities.promotion

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutomationCouponInfo(
    @SerializedName("content_type")
    val contentType: String?,
    @SerializedName("display_content")
    val displayContent: AutomationCouponContent?
) : Parcelable {

    /**
     * Resolved again on each call from contentType rather than stored, so it is never written into
     * the parcel.
     */
    fun getType(): ContentTypeAutomation? {
        return ContentTypeAutomation.fromString(contentType)
    }
}
