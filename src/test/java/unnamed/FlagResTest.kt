/*
 * Checks that language codes map to flag drawables in any case, that fr gives the global flag, and
 * that a country code can be looked up directly.
 */
package unnamed

import com.galvoro.images.R
import org.junit.Assert.assertEquals
import org.junit.Test

class FlagResTest {
    @Test
    fun languageCodeToFlagIgnoringCase() {
        assertEquals(R.drawable.flag_us, "EN-US".toLanguageFlagRes())
        assertEquals(R.drawable.flag_global, "fr".toLanguageFlagRes())
        assertEquals(R.drawable.flag_sg, CountryFlagRes.findFlagRes("SG"))
    }
}
