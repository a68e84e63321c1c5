/*
 * Drives AutoCancelCallHandler on Robolectric's main looper and advances virtual time with idleFor
 * instead of sleeping. The test checks that a started ring calls onCancelCall once the timeout has
 * passed, and that a join before then prevents the call.
 */
package com.galvoro.video.ui_status_handler

import android.os.Looper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AutoCancelCallHandlerTest {
    @Test
    fun unansweredCallIsCancelledAfterTheRingingTimeUnlessThePartyJoins() {
        val scope = MainScope()
        var cancelled = 0
        val handler = AutoCancelCallHandler(scope).apply {
            timeout = 30
            onCancelCall = { cancelled++ }
        }
        val looper = shadowOf(Looper.getMainLooper())

        handler.start()
        // At 29 s the 30 s timeout has not yet passed, so nothing may have fired.
        looper.idleFor(Duration.ofSeconds(29))
        assertEquals(0, cancelled)
        // Two more seconds makes 31 s, past the timeout, so the callback has run exactly once.
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(1, cancelled)

        handler.start()
        handler.onUserJoin()
        // Sixty seconds is twice the timeout, and the count stays at one, so the join stopped the
        // restarted countdown.
        looper.idleFor(Duration.ofSeconds(60))
        assertEquals(1, cancelled)
        scope.cancel()
    }
}
