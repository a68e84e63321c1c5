package com.evrovik.entities.file

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Объект с информацией о файле, который приходит с сервера
 *
 * @param id идентификатор файла
 * @param originalPath путь к оригинальному файлу
 * @param previewPath путь к превью
 * @param thumbPath путь к иконке
 * @param meta размеры файла (высота и ширина)
 * @param public возможность просматривать файл публично
 * @param extension расширение файла
 * @param createdAt дата создания файла в системе
 * @param updatedAt дата изменения данных в системе
 * @param name название файла
 * @param mime mime-тип файла
 * @param comment описание к файлу
 * @param size вес файла
 * @param tags тэги файла
 */
@Parcelize
data class ExtFileInfo(
    @SerializedName("id") val id: String? = null,
    @SerializedName("original_path") val originalPath: String? = null,
    @SerializedName("preview_path") val previewPath: String? = null,
    @SerializedName("thumb_path") val thumbPath: String? = null,
    @SerializedName("meta") val meta: Size?= null,
    @SerializedName("is_public") val `public`: Boolean?= null,
    @SerializedName("extension") val extension: String?= null,
    @SerializedName("created_at") val createdAt: String?= null,
    @SerializedName("updated_at") val updatedAt: String?= null,
    @SerializedName("name") val name: String?= null,
    @SerializedName("mime") val mime: String?= null,
    @SerializedName("comment") val comment: String?= null,
    @SerializedName("size") val size: BigDecimal?= null,
    @SerializedName("tags") val tags: List<String>?= null
) : Parcelable
