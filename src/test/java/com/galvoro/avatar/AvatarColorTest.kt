/*
 * Checks that AvatarColorImpl.getColorAvatar hands out colours in turn, so two calls in a row give
 * different colours and the fourth call repeats the first.
 */
package com.galvoro.avatar

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AvatarColorTest {
    @Test
    fun colorsAreHandedOutRoundRobin() {
        val avatarColor = AvatarColorImpl(RuntimeEnvironment.getApplication())
        val given = List(4) { avatarColor.getColorAvatar() }
        assertNotEquals(given[0], given[1])
        // A first colour that comes back on the fourth call, with the first two differing, fits a
        // cycle of three colours.
        assertEquals(given[0], given[3])
    }
}
