/*
 * Gson model holding the nullable JSON "dataset" list of intraday entries.
 */
package com.evrovik.entities.vital

import com.google.gson.annotations.SerializedName

data class ItemIntraDayData(
    @SerializedName("dataset")
    val dataSet: List<ItemIntraDayDataSet>?
)
