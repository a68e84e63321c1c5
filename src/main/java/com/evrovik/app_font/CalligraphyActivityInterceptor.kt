/*
 * Wraps each activity's base context twice. LocaleHelper applies the locale first. The result is
 * then wrapped so that view inflation passes through a ViewPump built with the Calligraphy font
 * interceptor.
 */
package com.evrovik.app_font

import android.app.Activity
import android.app.Application
import android.content.Context

import co.velvezo.context.ActivityInterceptor

import io.github.inflationx.viewpump.ViewPump
import io.github.inflationx.viewpump.ViewPumpContextWrapper

import mhealth.localization.LocaleHelper

class CalligraphyActivityInterceptor : ActivityInterceptor {
    override fun setup(context: Application) {
    }

    override fun attachBaseContextAsMiddleware(newBase: Context, activity: Activity): Context {
        val localeContext = LocaleHelper.onAttach(newBase)
        val pump = InflationXCalligraphy.makeViewPump()
        // ViewPump is set up again on each attach, with a freshly built pump, before the locale
        // context is wrapped.
        ViewPump.init(pump)
        return ViewPumpContextWrapper.wrap(localeContext)
    }
}
