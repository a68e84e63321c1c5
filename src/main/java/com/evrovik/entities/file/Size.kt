package com.evrovik.entities.file

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Объект с информацией о размере файла
 *
 * @param height высота
 * @param width ширина
 */
@Parcelize
data class Size(
    @SerializedName("height") val height: Int?,
    @SerializedName("width") val width: Int?
) : Parcelable
