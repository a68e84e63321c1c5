/*
 * Gson-mapped body holding optional lists of phone numbers and emails, each defaulting to null.
 */
package com.evrovik.entities.iam.doctor

import com.google.gson.annotations.SerializedName

data class CheckDoctorExistBody(@SerializedName("phones") val phones: List<String>? = null,
                          @SerializedName("emails") val emails: List<String>? = null)
