/*
 * Declares the annotation that registers an activity for DeepLinkDispatch under PROD_PREFIX, plus
 * a builder that turns a path template into an ACTION_VIEW intent. Builder calls go path, then
 * data for each value, then build. Calling path replaces the whole template, so placeholders
 * filled before it are lost.
 */
package com.galvoro.evrovik.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.airbnb.deeplinkdispatch.DeepLinkSpec
import com.galvoro.logger.appLogger
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@DeepLinkSpec(prefix = [PROD_PREFIX])
@Retention(AnnotationRetention.RUNTIME)
annotation class AppDeepLink(vararg val value: String) {

    object Helper {
        /**
         * Builds from a complete path string, query part included, with no placeholders filled.
         */
        fun buildIntent(pathParams: String): Intent {
            val builder = Builder()
            builder.path(pathParams)
            return builder.build()
        }

        /**
         * A null url becomes an empty string before conversion.
         */
        fun parse(url: String?): Uri {
            val raw = url ?: ""
            return raw.smartCastToDeepLink()
        }
    }

    @Suppress("unused")
    class Builder {
        private var path: String = ""
        private var builder: Uri.Builder = Uri.parse(PROD_PREFIX).buildUpon()

        constructor()
        /**
         * Takes the template from the first value of the activity's AppDeepLink annotation, or
         * uses an empty path when the annotation or its values are absent.
         */
        constructor(activity: Class<out Activity?>) {
            path = ""
            builder = Uri.parse(PROD_PREFIX).buildUpon()
            val annotation = activity.getAnnotation(AppDeepLink::class.java)
            path = annotation?.value.orEmpty().getOrNull(0).orEmpty()
        }

        fun path(path: String): Builder {
            this.path = path
            return this
        }

        /**
         * A null value is ignored. A matching {key} placeholder is replaced in the path; otherwise
         * the pair becomes a query parameter. For example, path doctor/{id} with data(id, 42) and
         * data(src, push) gives path doctor/42 and query src=push.
         */
        fun data(key: String, value: String?): Builder {
            if (value == null) return this
            if (path.contains("{$key}")) {
                this.path = path.replace("{$key}", value)
            } else {
                builder.appendQueryParameter(key, value)
            }
            return this
        }

        fun build(): Intent {
            val intent = Intent(Intent.ACTION_VIEW)
            val splitIndex = path.indexOf("?")
            val justPath = if (splitIndex > -1) path.substring(0, splitIndex) else path
            val pathParams = if (splitIndex > -1) {
                path.substring(splitIndex + 1).split("&").map {
                    val split = it.split("=")
                    split[0] to split.getOrElse(1) { "" }
                }
            } else {
                emptyList()
            }
            builder.path(justPath)
            for ((key, value) in pathParams) {
                builder.appendQueryParameter(key, value)
            }
            val uri = builder.build()
            appLogger.debug("Deep link $uri")
            intent.data = uri
            return intent
        }
    }
}
