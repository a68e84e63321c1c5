package com.evrovik.entities.invoice

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.file.ExtFileInfo

/**
 * Represents information on a single claimable document
 */
data class RpClaimableDocInfo(@SerializedName("file_info") val fileInfo: ExtFileInfo?)
