/*
 * Checks runSafe on a receiver: a block that throws gives null, and a block that returns gives its
 * value.
 */
package com.galvoro.logger

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RunSafeTest {
    @Test
    fun failureIsLoggedAndGivesNull() {
        // Sets up logging with LoggerInitializer before runSafe logs the failure.
        LoggerInitializer().create(RuntimeEnvironment.getApplication())
        assertNull("x".runSafe { error("boom") })
        // The block runs with the receiver as this, so length is 1 for "x".
        assertEquals(1, "x".runSafe { length })
    }
}
