/*
 * Turns a country's lowercased ISO code into a flag: getImage wraps the findFlagRes result in a
 * res-scheme Uri, while the other two resolve it through toFlagRes and fall back to
 * CountryFlagRes.GLOBAL.
 */
package com.galvoro.evrovik.utils.extension

import android.content.Context
import android.net.Uri
import com.evrovik.entities.appt.ApptCountry
import timber.log.Timber
import unnamed.CountryFlagRes
import unnamed.toFlagRes

fun ApptCountry.getImage(context: Context): Uri? {
    val s = iso?.lowercase()
    val integer = CountryFlagRes.findFlagRes(s)
    var uri: Uri?=null
    try {
        uri = Uri.Builder().scheme("res")
            .path(integer.toString())
            .build()
    }catch (e : Exception){
        Timber.e(e)
    }

    return uri
}
@Deprecated("If global then ApptCountry is null", ReplaceWith("getFlagCountry"))
fun ApptCountry.getImageResId(context: Context, isGlobal: Boolean = false) =
    (if (isGlobal) "global" else iso?.lowercase())?.let {
        it.toFlagRes()
    } ?: CountryFlagRes.GLOBAL

fun Context.getFlagCountry(iso: String?, isGlobal: Boolean = false) =
    (if (isGlobal || iso == null) "global" else iso.lowercase()).let {
        it.toFlagRes()
    } ?: CountryFlagRes.GLOBAL
