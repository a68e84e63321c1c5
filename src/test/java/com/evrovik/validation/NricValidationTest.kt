/*
 * Checks the NRIC verifiers: Singapore numbers by their final check letter, and Malaysian numbers
 * by a real calendar date in their first six digits. Also checks that ValidationUtil.validateNric
 * picks one verifier by country ISO code.
 */
package com.evrovik.validation

import com.evrovik.validation.nric.MalaysiaVerifier
import com.evrovik.validation.nric.SingaporeVerifier
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NricValidationTest {
    @Test
    fun singaporeChecksumLetter() {
        assertTrue(SingaporeVerifier.isValid("S1234567D"))
        assertTrue(SingaporeVerifier.isValid("T1234567J"))
        assertTrue(SingaporeVerifier.isValid("1234567D")) // prefix left out
        // Same digits with a different final letter fail the check.
        assertFalse(SingaporeVerifier.isValid("S1234567A"))
    }

    @Test
    fun malaysiaDateBlock() {
        assertTrue(MalaysiaVerifier.isValid("900101-14-5678"))
        // Dashes are optional. The date 000229 passes, so year 00 is taken as a leap year.
        assertTrue(MalaysiaVerifier.isValid("000229145678"))
        assertFalse(MalaysiaVerifier.isValid("010229-14-5678")) // 2001 is no leap year
        // Month 13 is rejected.
        assertFalse(MalaysiaVerifier.isValid("901301-14-5678"))
    }

    @Test
    fun verifierChosenByCountryIso() {
        assertFalse(ValidationUtil.validateNric("S1234567A", "SG"))
        assertTrue(ValidationUtil.validateNric("900101-14-5678", "MY"))
        // A valid Singapore number fails under MY, so the country selects one verifier instead of
        // trying both.
        assertFalse(ValidationUtil.validateNric("S1234567D", "MY"))
        // A country without a verifier accepts any input.
        assertTrue(ValidationUtil.validateNric("anything", "AU"))
    }

    @Test
    fun nricYearMustMatchBirthYear() {
        val dob = Calendar.getInstance().apply { set(2006, Calendar.MAY, 1) }
        // The year digits after the T are 05, which do not match a birth year of 2006 and give the
        // not-match code. Changing the year to 2005 passes.
        assertEquals(SingaporeVerifier.ERROR_NRIC_DOB_NOT_MATCH, SingaporeVerifier.compareNricAndDob("T0512345A", dob).valid)
        dob.set(Calendar.YEAR, 2005)
        assertTrue(SingaporeVerifier.compareNricAndDob("T0512345A", dob).isValid)
    }
}
