/*
 * Width and height, each an ItemGroupSize, read by Gson from the "width" and "height" keys.
 */
package com.evrovik.entities.home

import com.google.gson.annotations.SerializedName

data class GroupSize(

    @SerializedName("width")
    val width: ItemGroupSize,

    @SerializedName("height")
    val height: ItemGroupSize

)
