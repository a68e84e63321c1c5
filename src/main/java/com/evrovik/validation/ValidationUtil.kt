package com.evrovik.validation

import android.content.Context
import android.text.TextUtils
import com.evrovik.validation.nric.MalaysiaVerifier
import com.evrovik.validation.nric.SingaporeVerifier
import com.evrovik.validation.obj.IsoCountryEnum
import com.galvoro.validation.R
import java.util.Calendar
import kotlin.jvm.JvmStatic

/**
 * Handle validation of given parameters
 *
 * @constructor Create empty Validation util
 */
object ValidationUtil {

    @JvmStatic
    fun correctDob(cal: Calendar): Boolean {
        val rightNow = Calendar.getInstance()
        val diff = rightNow[Calendar.YEAR] - cal[Calendar.YEAR]
        // Subtracts one when this year's birthday (month and day) hasn't been reached yet.
        val beforeBirthday = rightNow[Calendar.MONTH] < cal[Calendar.MONTH] ||
            (rightNow[Calendar.MONTH] == cal[Calendar.MONTH] && rightNow[Calendar.DAY_OF_MONTH] < cal[Calendar.DAY_OF_MONTH])
        val newDiff = if (beforeBirthday) diff - 1 else diff
        return newDiff >= ValidateConstants.MIN_AGE // Condition, make sure the user is at least MIN_AGE years old.
    }

    /**
     * Is valid email
     *
     * @param target
     * @return whether the email  valid
     */
    @JvmStatic
    fun isValidEmail(target: CharSequence): Boolean {
        // Empty input is rejected before the regex is consulted.
        return !TextUtils.isEmpty(target) && Regexs.isValidEmail(target)
    }

    @JvmStatic
    fun validateDateOfBirth(dob:Calendar?, context: Context): Validation {

        // A missing date yields EMPTY with the required message, before any age check.
        if(dob==null){
            return Validation(Validation.EMPTY, context.getString(R.string.required_label))
        }
        if (!correctDob(dob)) {
            return Validation(
                valid = Validation.ERROR,
                msg = context.getString(R.string.msg_must_over_age,ValidateConstants.MIN_AGE.toString())
            )


        }
        return Validation(
            valid = Validation.VALID,
            msg = ""
        )
    }

    /**
     * Validate nric
     *
     * @param nric
     * @param countryCode
     * @return nric is valid
     */
    @JvmStatic
    fun validateNric(
        nric: String?, countryCode: String?,
    ): Boolean {

        // A null or empty nric, or a null country code, always fails.
        if (nric == null || nric.isEmpty() || countryCode == null) {
            return false
        }
        val verifier =  IsoCountryEnum.fromIso(countryCode).let {
            when (it) {
                IsoCountryEnum.MALAYSIA -> {
                    MalaysiaVerifier
                }
                IsoCountryEnum.SINGAPORE -> {
                    SingaporeVerifier
                }
                else -> {
                    null
                }
            }
        }
        // Countries other than Malaysia and Singapore have no verifier, so any non-empty nric is
        // accepted for them.
        return if(verifier!=null){
            verifier.isValid(nric)
        }else{
            true
        }

    }

    @JvmStatic
    fun validatePhone(phone: String?): Boolean {
        return if (phone == null) {
            false
        } else {
            val length = phone.length
            // Checks length only, inclusive: 6 and 13 pass, 5 and 14 fail; the characters
            // themselves aren't checked.
            length in 6..13
        }
    }
}
