/*
 * Wraps a single nullable qualification string, sent by Gson under the key qualification.
 */
package com.galvoro.chat.data.emc

import com.google.gson.annotations.SerializedName

class QualificationBody(
    @SerializedName("qualification")
    val qualification: String?
)
