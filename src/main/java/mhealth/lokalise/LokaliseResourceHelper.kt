package mhealth.lokalise

import android.content.Context

import co.velvezo.context.ResourceHelper

/**
 * Remote strings through Lokalise: the string resource of that name, read from a context that
 * LokaliseActivityInterceptor has wrapped, so Lokalise's translation wins over the bundled one.
 * Null when the app has no string of that name.
 */
class LokaliseResourceHelper : ResourceHelper {
    override fun getTextViaName(context: Context, name: String): String? {
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        return if (id == 0) null else context.getString(id)
    }
}
