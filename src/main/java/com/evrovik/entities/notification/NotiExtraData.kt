/*
 * Carries a notification's extra data as three nullable strings, mapped to snake_case JSON keys
 * through kotlinx.serialization.
 */
package com.evrovik.entities.notification

@kotlinx.serialization.Serializable
data class NotiExtraData(
    @kotlinx.serialization.SerialName("coupon_id")
    val couponId: String?,
    @kotlinx.serialization.SerialName("type")
    val type: String?,
    @kotlinx.serialization.SerialName("post_id")
    val postId: String?
)
