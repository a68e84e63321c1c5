/*
 * Checks that AlertUtils.getFormattedNotiMessage removes the double-asterisk markers from a
 * notification text and puts a StyleSpan over each starred part.
 */
package com.galvoro.alert.util

import android.text.Spanned
import android.text.style.StyleSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AlertUtilsTest {

    @Test
    fun starredPartsOfANotificationLoseTheirMarkersAndAreStyled() {
        val text = AlertUtils.getFormattedNotiMessage("Dr **Ann** replied to **you**", RuntimeEnvironment.getApplication())
        assertEquals("Dr Ann replied to you", text.toString())
        val spans = (text as Spanned).getSpans(0, text.length, StyleSpan::class.java)
        // Each span's start and end are mapped back to the plain text, so "Ann" and "you" prove
        // the offsets match the text after the markers were removed.
        assertEquals(listOf("Ann", "you"), spans.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })
    }
}
