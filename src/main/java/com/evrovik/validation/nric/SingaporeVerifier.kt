/*
 * Validates Singapore NRIC/FIN strings by their check letter and compares the birth year in S- and
 * T-prefixed numbers with a given year. isValid weights the seven digits and adds 4 for T and G.
 * It then picks the expected last letter from NRIC_ST or NRIC_FG by the sum modulo 11.
 * extractYearFromIdNumber supplies the year for both comparison methods.
 */
package com.evrovik.validation.nric

import com.evrovik.validation.Validation
import java.util.Calendar

object SingaporeVerifier : IVerifier {

    const val NRIC_FIRST_LETTER = "STFG"
    const val NRIC_ST = "JZIHGFEDCBA"
    const val NRIC_FG = "XWUTRQPNMLK"
    @JvmField
    val NRIC_GRAVITY = intArrayOf(2, 7, 6, 5, 4, 3, 2)

    const val ERROR_NRIC_DOB_NOT_MATCH = 101

    fun extractYearFromIdNumber(idNumber: String?): Int? {
        if (idNumber.isNullOrEmpty() || idNumber.length < 3) return null
        if (idNumber.startsWith("S").not() && idNumber.startsWith("T").not()) return null
        // S maps to the 1900s and T to the 2000s, so "S85…" gives 1985 and "T05…" gives 2005;
        // other prefixes give null, and the prefix check is case-sensitive.
        val century = if (idNumber[0] == 'S') 1900 else 2000
        return idNumber.substring(1..2).toIntOrNull()?.plus(century)
    }

    fun isRightFormat(nric: String?): Boolean {
        return nric?.matches(Regex("^[STFGM]\\d{7}[A-Z]$")) == true
    }

    override fun isValid(nric: String?): Boolean {
        nric?.uppercase()?.let {
            // An 8-character input lacks its prefix letter, so S, T, F and G are each tried and
            // any passing checksum counts.
            if (it.length == 8) {
                for (letter in NRIC_FIRST_LETTER) {
                    if (isValid("$letter$it")) return true
                }
                return false
            } else if (it.length != 9) return false

            val first = it.substring(0, 1)
            if (!NRIC_FIRST_LETTER.contains(first)) return false

            val weightedNumbers = IntArray(7)
            for (i in 1 until it.length - 1) {
                if (Character.isDigit(it[i])) {
                    weightedNumbers[i - 1] = Character.getNumericValue(it[i])
                } else return false
            }
            var sum = 0
            for (i in NRIC_GRAVITY.indices) {
                sum += weightedNumbers[i] * NRIC_GRAVITY[i]
            }
            if (it[0] == 'T' || it[0] == 'G')
                sum += 4

            val specificNric = when (it[0]) {
                'S', 'T' -> NRIC_ST
                else -> ""
            }
            // Example: S1234567 weights to 2+14+18+20+20+18+14 = 106, 106 % 11 = 7, and NRIC_ST[7]
            // is 'D', so S1234567D passes.
            var idx = sum % 11
            val charToMatch = when (it[0]) {
                'F', 'G' -> NRIC_FG[idx]
                else -> specificNric[idx]
            }
            return it[8] == charToMatch
        }
        return false
    }

    fun validateIdNumber(idNumber: String?, yearOfBirth: Int): Validation {
        val year = extractYearFromIdNumber(idNumber)
        // A matching year gives a default Validation and a mismatch gives code -2; an unreadable
        // year also gives a default Validation.
        if (year != null) return if (year == yearOfBirth) Validation() else Validation(-2)
        return Validation()
    }

    /**
     * compare the year in a T-prefixed NRIC with the year of birth
     */
    fun compareNricAndDob(nric: String?, dob: Calendar?): Validation {
        // Null inputs, other prefixes, other shapes and unreadable years all give JUST_VALID; only
        // a differing year yields ERROR_NRIC_DOB_NOT_MATCH with an empty message.
        nric ?: return Validation.JUST_VALID
        dob ?: return Validation.JUST_VALID
        if (nric.startsWith("T") && isRightFormat(nric)) {
            val dobYear = dob.get(Calendar.YEAR)
            val nricYear = extractYearFromIdNumber(nric)
            when {
                nricYear != null -> {
                    return if (dobYear != nricYear)
                        Validation(ERROR_NRIC_DOB_NOT_MATCH, "")
                    else Validation.JUST_VALID
                }
                else -> return Validation.JUST_VALID
            }
        } else return Validation.JUST_VALID

    }
}
