/*
 * Helpers that build and read Intent extras: nested intents under one fixed key, a bundle under a
 * private key, and arbitrary objects wrapped with Parceler. Each put helper has a matching get
 * helper that reads the same key back. Sharing and fragment-launch intents are built by delegating
 * to ShareCompat and OpenActivity2.
 */
package com.galvoro.core.util.extensions

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment

import com.galvoro.core.ui.OpenActivity2

import org.parceler.Parcels

/**
 * Copy the additional [Intent] carried by [sourceIntent], if any, into this intent.
 * Can be read back by [Intent.getIntentInExtra]
 */
fun Intent.appendExtra(
    sourceIntent: Intent?
): Intent = sourceIntent?.getIntentInExtra()?.let { this.putExtraIntent(it) } ?: this

/**
 * Passes the reified fragment class and optional args to OpenActivity2, so callers need not write
 * T::class.java.
 */
inline fun <reified T : Fragment> buildFragmentIntent(
    context: Context,
    args: Bundle? = null
): Intent = OpenActivity2.getIntent(context, T::class.java, args)

/**
 * ORs the immutable flag into existing PendingIntent flags, so 0 becomes just FLAG_IMMUTABLE and
 * other set bits are kept.
 */
fun Int.wrapImmutable() = this or PendingIntent.FLAG_IMMUTABLE

@Suppress("DEPRECATION")
fun Context.createShareUriIntent(uri: Uri, chooserTitle: String, mimeType: String): Intent {
    return ShareCompat.IntentBuilder(this)
        .setStream(uri)
        .setType(mimeType)
        .setChooserTitle(chooserTitle)
        .createChooserIntent()
}

/**
 * Key shared by putExtraIntent and getIntentInExtra, and therefore by appendExtra.
 */
const val EXTRA_INTENT_INSIDE = "android.intent.extra.INTENT"

inline fun <reified T : Parcelable> Intent.putParcelableExtra(key: String, value: T?) {
    putExtra(key, value)
}

infix fun Intent.putExtraIntent(extraIntent: Intent?) =
    putExtra(EXTRA_INTENT_INSIDE, extraIntent)

fun Intent.getIntentInExtra(): Intent? = getParcelableExtra(EXTRA_INTENT_INSIDE)

private const val EXTRA_SPECIAL_BUNDLE = "extra_special_bundle"

infix fun Intent.putSpecialBundle(bundle: Bundle?) =
    putExtra(EXTRA_SPECIAL_BUNDLE, bundle)

fun Intent.getSpecialBundle(): Bundle? = getParcelableExtra(EXTRA_SPECIAL_BUNDLE)

/**
 * A null receiver is silently ignored, and the value is stored as the Parcelable returned by
 * Parcels.wrap.
 */
fun Intent?.putCustom(key: String, data: Any?) {
    if (this == null) return
    this.putExtra(key, Parcels.wrap(data))
}

/**
 * May be null if no value found with key
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any?> Intent?.getCustom(key: String): T? {
    if (this == null) return null
    val parcelableCustom = this.getParcelableExtra<Parcelable>(key) ?: return null
    return Parcels.unwrap(parcelableCustom)
}
