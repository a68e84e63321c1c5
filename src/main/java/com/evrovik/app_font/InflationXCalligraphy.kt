/*
 * Builds the Calligraphy font setup. Its config takes the bundled Inter regular asset as the
 * default font and reads the fontPath attribute for per-view fonts. That config is then wrapped in
 * an interceptor and a ViewPump.
 */
package com.evrovik.app_font

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.calligraphy3.R
import io.github.inflationx.viewpump.Interceptor
import io.github.inflationx.viewpump.ViewPump

class InflationXCalligraphy {
    companion object {

        fun makeInterceptor(): Interceptor {
            val newConfig =
                CalligraphyConfig.Builder().setDefaultFontPath("fonts/inter_regular.ttf")
                    .setFontAttrId(R.attr.fontPath)
                    .build()

            return CalligraphyInterceptor(newConfig)
        }

        @JvmStatic
        fun makeViewPump(): ViewPump = ViewPump.builder().addInterceptor(makeInterceptor()).build()
    }
}
