package com.galvoro.evrovik.validations

import android.content.Context
import com.evrovik.validation.Validation
import com.galvoro.evrovik.R

fun Validation.updateMsg(context: Context): Validation {
    // 101: year of birth does not match the NRIC
    if (valid == 101) {
        // Codes other than 101 keep their original message and return the same instance.
        return copy(msg = context.getString(R.string.consult_err_year_dob_not_match_nric))
    }

    return this
}
