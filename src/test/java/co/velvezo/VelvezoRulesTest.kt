/*
 * Checks the app's email validation, avatar initials, amount formatting and YouTube video id
 * extraction.
 */
package co.velvezo

import co.velvezo.extensions.appFormatToString
import co.velvezo.extensions.getAvatarName
import java.math.BigDecimal
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class VelvezoRulesTest {
    @Test
    fun emailMustHaveUserDomainAndSuffix() {
        assertTrue(EmailValidationUtil.isValidEmail("jane.doe@mail.example"))
        assertFalse(EmailValidationUtil.isValidEmail("jane.doe@mail"))
    }

    @Test
    fun emailDomainMayHoldDigitsAndOneLetterLabels() {
        assertTrue(EmailValidationUtil.isValidEmail("jane.doe@mail2.example"))
        assertTrue(EmailValidationUtil.isValidEmail("jane.doe@x.example"))
    }

    @Test
    fun avatarInitialsDropDoctorTitle() {
        // The Dr title is dropped, and the initials come from the first and last remaining words,
        // skipping the middle a.
        assertEquals("JS", "Dr john a smith".getAvatarName())
    }

    @Test
    fun amountsAreFlooredToTwoDecimals() {
        // The US default locale sets the grouping comma and the decimal point, and it stays in
        // force for later tests in this JVM.
        Locale.setDefault(Locale.US)
        // 1234.569 would round to .57 but is floored to .56.
        assertEquals("1,234.56", BigDecimal("1234.569").appFormatToString())
    }

    @Test
    fun youtubeVideoIdIsReadFromWatchShortAndEmbedLinks() {
        assertEquals("dQw4w9WgXcQ", getYtbVideoId("https://www.youtube.com/watch?v=dQw4w9WgXcQ&t=3"))
        assertEquals("dQw4w9WgXcQ", getYtbVideoId("https://youtu.be/dQw4w9WgXcQ"))
        // A link in none of the recognised YouTube forms gives an empty string.
        assertEquals("", getYtbVideoId("https://127.0.0.1/video/1"))
    }
}
