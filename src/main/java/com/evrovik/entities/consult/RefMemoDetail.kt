/*
 * Describes a referral memo: its file id, record id, attached media info and creation time.
 */
package com.evrovik.entities.consult

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, and createdAt stays a raw string with no date parsing here.
 */
@Parcelize
data class RefMemoDetail(
    @SerializedName("referral_memo_file_id")
    val refMemoFileId: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("referral_memo_file_info")
    val referralMemoFileInfo: Media?,
    @SerializedName("created_at")
    val createdAt: String?
) : Parcelable
