package co.velvezo.context

import android.content.Context

/**
 * The [ResourceHelper] used when remote strings are off: it has none, so the app's own resources are used.
 */
class EmptyResourceHelper : ResourceHelper {
    override fun getTextViaName(context: Context, name: String): String? = null
}
