/*
 * One home section parsed by Gson, holding its data, layout name, priority, title and the title's
 * lokalise key. getTypeLayout turns the raw layout string into a LayoutConfigEnum.
 */
package com.evrovik.entities.home

import com.google.gson.annotations.SerializedName

data class HomeMainData(
    @SerializedName("data")
    val data: HomeLayoutData?,

    @SerializedName("layout")
    val layout: String?,

    @SerializedName("priority")
    val priority: Int?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("title_lokalise_key")
    val titleLokaliseKey: String?
) {

    /**
     * Falls back to VERTICAL_1 whenever findType yields null for the layout string, so callers
     * always get a non-null enum.
     */
    fun getTypeLayout(): LayoutConfigEnum {
        return LayoutConfigEnum.findType(layout) ?: LayoutConfigEnum.VERTICAL_1
    }

}
