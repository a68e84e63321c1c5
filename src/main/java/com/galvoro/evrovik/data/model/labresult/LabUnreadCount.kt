package com.galvoro.evrovik.data.model.labresult

import com.google.gson.annotations.SerializedName

/**
 * count is null when the key is absent, so callers supply their own default.
 */
data class LabUnreadCount(
    @SerializedName("count") val count: Int?
)
