/*
 * Checks the v2 checkers' Validation results: 0 with an empty message for valid input, -1 with the
 * required message for missing input, and -2 with the second message for malformed input.
 */
package com.evrovik.validation

import com.evrovik.validation.v2.EmailChecker
import com.evrovik.validation.v2.EmptyStringChecker
import com.evrovik.validation.v2.MatchValueChecker
import com.evrovik.validation.v2.PhoneNumberChecker
import org.junit.Assert.assertEquals
import org.junit.Test

class CheckersTest {
    @Test
    fun emailRequiredThenFormat() {
        val checker = EmailChecker({ "required" }, { "invalid" })
        assertEquals(Validation(-1, "required"), checker.validate(null))
        // An address with nothing after the at sign is present but malformed, so it gives -2.
        assertEquals(Validation(-2, "invalid"), checker.validate("jane@"))
        assertEquals(Validation(0, ""), checker.validate("jane.doe@mail.example"))
        // With isRequired false, an empty string passes instead of giving -1.
        assertEquals(0, EmailChecker({ "required" }, { "invalid" }, isRequired = false).validate("").valid)
    }

    @Test
    fun phoneNumberDigitsAndLength() {
        val checker = PhoneNumberChecker { "invalid" }
        assertEquals(0, checker.validate("91234567").valid)
        assertEquals(-2, checker.validate("9123ab67").valid)
        // A too-short number gives -2 like non-digits do, and so does null for this checker.
        assertEquals(-2, checker.validate("12345").valid)
        assertEquals(-2, checker.validate(null).valid)
    }

    @Test
    fun confirmValueMustMatch() {
        val checker = MatchValueChecker({ "required" }, { "no match" }, { "secret1" })
        // A value that differs from the one the third lambda yields gives -2, whatever its length.
        assertEquals(-2, checker.validate("abc").valid)
        assertEquals(Validation(-2, "no match"), checker.validate("secret2"))
        assertEquals(0, checker.validate("secret1").valid)
        // Whitespace alone counts as empty, so EmptyStringChecker gives -1.
        assertEquals(-1, EmptyStringChecker { "required" }.validate("   ").valid)
    }
}
