@file:JvmName("ResourceHelperKt")

package co.velvezo.context

import android.content.Context

/**
 * @See [ResourceHelper.getTextViaName]
 */
fun Context.getTextViaName(name: String): String? =
    when (val applicationContext = applicationContext) {
        is ResourceHelperProvider -> applicationContext.resourceHelper.getTextViaName(this, name)
        else -> null
    }
