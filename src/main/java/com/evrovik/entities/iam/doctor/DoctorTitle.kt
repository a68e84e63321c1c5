/*
 * Id and title pair that Gson maps from JSON and that Parcelize makes Parcelable;
 * IamDoctor.getTitle reads its title.
 */
package com.evrovik.entities.iam.doctor

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DoctorTitle(@SerializedName("id") val id: Int? = null,
                       @SerializedName("title") val title: String? = null) : Parcelable
