/*
 * Describes one company record that Gson fills from the JSON keys named in each @SerializedName
 * and that parcelize makes Parcelable for passing between Android components. Every property is
 * nullable and defaults to null, so an absent key leaves that property null.
 */
package com.evrovik.entities.company

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evrovik.entities.file.ExtFileInfo
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads only the primary-constructor properties, so Promotion and ExtFileInfo
 * must themselves be parcelable types.
 */
@Parcelize
data class Company(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("address") val address: String? = null,
        @SerializedName("phone") val phone: String? = null,
        @SerializedName("charge_gst") val chargeGst: Boolean? = null,
        @SerializedName("img_url") val imgUrl: String? = null,
        @SerializedName("is_partner") val isPartner: Boolean? = null,
        @SerializedName("is_evrovik_deal") val asEvroVikDeal: Boolean? = null,
        @SerializedName("is_featured_partner") val asFeaturedPartner: Boolean? = null,
        @SerializedName("is_special_chat_fee") val asSpecialChatFee: Boolean? = null,
        @SerializedName("is_special_video_fee") val asSpecialVideoFee: Boolean? = null,
        @SerializedName("is_staff") val asStaff: Boolean? = null,
        @SerializedName("promotions") val promotions: List<Promotion>? = null,
        @SerializedName("tax_profile") val taxProfile: String? = null,
        @SerializedName("tax_profile_id") val taxProfileId: String? = null,
        @SerializedName("fixed_fee") val fixedFee: BigDecimal? = null,
        @SerializedName("doctor_pool_id") val doctorPoolId: String? = null,
	    @SerializedName("avatar") val avatar: ExtFileInfo? = null,
) : Parcelable {
	/**
	 * Turns the nullable flag into a plain Boolean: null and false both give false, and only true
	 * gives true. It has no backing field, so it is neither parceled nor counted in equals.
	 */
	val asPartner get() = isPartner == true
}
