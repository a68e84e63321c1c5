/*
 * Gson serializes this into a JSON object with a single "sign_file_id" field.
 */
package com.galvoro.chat.data.emc

import com.google.gson.annotations.SerializedName

class UploadSignatureBody(
    @SerializedName("sign_file_id")
    val signFileId: String?
)
