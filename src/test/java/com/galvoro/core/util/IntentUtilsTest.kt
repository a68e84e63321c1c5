/*
 * Checks IntentUtils.openLink: a whitespace-only link gives null, and any other link gives an
 * ACTION_VIEW intent whose data is the link unchanged.
 */
package com.galvoro.core.util

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IntentUtilsTest {

    @Test
    fun openLinkGivesNoIntentForABlankLinkAndAViewIntentOtherwise() {
        // A link of only spaces counts as blank, so the result is null.
        assertNull(IntentUtils.openLink("  "))
        val intent = IntentUtils.openLink("https://127.0.0.1/terms")!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://127.0.0.1/terms", intent.dataString)
    }
}
