/*
 * App Startup initializer that stores the application Context in ContextHolder, creates an SLF4J
 * logger named after the package, installs it as the app logger, and returns it.
 */
package com.galvoro.logger

import android.content.Context

import androidx.startup.Initializer

import java.lang.ref.WeakReference

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class LoggerInitializer : Initializer<Logger> {
    override fun create(context: Context): Logger {
        // The application Context is stored, not the passed Context.
        ContextHolder.contextWf = WeakReference(context.applicationContext)
        val logger = LoggerFactory.getLogger(context.packageName)!!
        setupAppLogger(logger)
        return logger
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
