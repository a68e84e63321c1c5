// Stand-in for DeepLinkDispatch 6.x (not served): dispatches an incoming deep link to the entry its
// registries match. Path placeholders and query parameters go into the extras, with
// "is_deep_link_flag" and "deep_link_uri" as DeepLinkDispatch sets them.
package com.airbnb.deeplinkdispatch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import java.lang.reflect.Modifier

data class DeepLinkResult(val isSuccessful: Boolean, val uriString: String?, val error: String)

open class BaseDeepLinkDelegate(private val registries: List<BaseRegistry>) {

    /**
     * Unlike DeepLinkDispatch, which also sends a local broadcast carrying the outcome of each
     * dispatch, this stub only returns the result to the caller.
     */
    fun dispatchFrom(activity: Activity, sourceIntent: Intent): DeepLinkResult {
        val uri = sourceIntent.data ?: return DeepLinkResult(false, null, "No Uri in given activity's intent.")
        val uriString = uri.toString()
        val match = registries.firstNotNullOfOrNull { it.idxMatch(uri) }
            ?: return DeepLinkResult(false, uriString, "No registered entity to handle deep link: $uriString")
        val parameters = Bundle()
        sourceIntent.extras?.let { parameters.putAll(it) }
        uri.queryParameterNames.forEach { parameters.putString(it, uri.getQueryParameter(it)) }
        match.parameters.forEach { (key, value) -> parameters.putString(key, value) }
        parameters.putBoolean(IS_DEEP_LINK, true)
        parameters.putString(URI, uriString)
        return try {
            val entry = match.entry
            if (!entry.isMethod) {
                activity.startActivity(
                    Intent().setClassName(activity, entry.className).setAction(sourceIntent.action).setData(uri)
                        .putExtras(parameters)
                )
            } else {
                // Only an Intent or a TaskStackBuilder result is started here, unlike
                // DeepLinkDispatch, which also starts a DeepLinkMethodResult; this stub reports
                // that case as a failed dispatch.
                when (val result = invoke(Class.forName(entry.className), entry.methodName, activity, parameters)) {
                    is Intent -> activity.startActivity(
                        result.apply { if (action == null) action = sourceIntent.action; if (data == null) data = uri }
                            .putExtras(parameters)
                    )
                    is TaskStackBuilder -> result.startActivities()
                    else -> return DeepLinkResult(false, uriString, "Could not deep link to method: ${entry.methodName}")
                }
            }
            DeepLinkResult(true, uriString, "")
        } catch (e: ReflectiveOperationException) {
            DeepLinkResult(false, uriString, "Could not deep link to ${match.entry.className}: $e")
        }
    }

    private fun invoke(clazz: Class<*>, name: String, context: Context, extras: Bundle): Any? {
        val withExtras = clazz.methods.firstOrNull { it.name == name && it.parameterTypes.size == 2 }
        val method = withExtras ?: clazz.getMethod(name, Context::class.java)
        val target = if (Modifier.isStatic(method.modifiers)) null else clazz.getField("INSTANCE").get(null)
        return if (withExtras != null) method.invoke(target, context, extras) else method.invoke(target, context)
    }

    companion object {
        const val IS_DEEP_LINK = "is_deep_link_flag"
        const val URI = "deep_link_uri"
    }
}
