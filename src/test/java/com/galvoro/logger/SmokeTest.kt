package com.galvoro.logger

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SmokeTest {
    @Test
    fun loggerIsSet() {
        val ctx = RuntimeEnvironment.getApplication()
        LoggerInitializer().create(ctx)
        assertEquals("EvroVik", ctx.getString(com.galvoro.evrovik.R.string.app_name))
        assertEquals(ctx.packageName, getAppLogger().name)
    }
}
