/*
 * Runs at app startup through AndroidX App Startup and initializes TimeGapProcessor with the given
 * context.
 */
package com.evrovik.manasocial

import android.content.Context
import androidx.startup.Initializer
import com.evrovik.manasocial.utils.TimeGapProcessor
import com.galvoro.logger.appLogger

class SocialInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        appLogger.debug("")
        TimeGapProcessor.init(context)
    }

    /**
     * The list is empty, so no other initializer has to run first.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> = mutableListOf()
}
