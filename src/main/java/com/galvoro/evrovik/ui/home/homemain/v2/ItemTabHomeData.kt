package com.galvoro.evrovik.ui.home.homemain.v2

import android.content.Context
import android.net.Uri
import co.velvezo.context.getTextViaName

data class ItemTabHomeData(
    val id: String?,
    val image: String?,
    val name: String, // default value if lokalise key is empty taken from name.
    val subName: String, // default value if lokalise key is empty taken from subName.
    val nameLokaliseKey:String?=null,
    val subNameLokaliseKey:String?=null,
    val layoutType: LayoutType,
    val origin: Any, // preserving the original data
    val priority: Int,
    val uri: Uri? = null,
    val tag: String? = null,
    val rawData: RawData? = null
){
    /**
     * Falls back to name when the lookup yields null or empty text, so a missing translation never
     * shows blank.
     */
    fun nameDisplay(context: Context):String = context.getTextViaName(nameLokaliseKey?:"")?.ifEmpty {
        name
    } ?: name

    /**
     * Same fallback as nameDisplay, using subName.
     */
    fun subNameDisplay(context: Context):String = context.getTextViaName(subNameLokaliseKey?:"")?.ifEmpty {
        subName
    } ?: subName
}
