package com.galvoro.evrovik.data.model.transaction

import com.google.gson.annotations.SerializedName

/**
 * Body of GET patients/transactions/filters: the status options and the service options that
 * TransactionFilterFragment lists. Either list may be null when the JSON omits it.
 */
class FilterTransactionResponse(
    @JvmField @SerializedName("type") val filterType: List<FilterTransaction>?,
    @JvmField @SerializedName("service") val filterService: List<FilterTransaction>?
)
