/*
 * Checks an email address without calling the server. It tests in order: null or empty gives
 * STATUS_LOCAL_REQUIRE, bad format gives STATUS_LOCAL_FORMAT_INVALID, and anything else gives
 * STATUS_LOCAL_FORMAT_VALID.
 */
package com.galvoro.evrovik.usecase

import com.evrovik.validation.ValidationUtil
import com.galvoro.evrovik.data.remote.PatientIamService

class EmailValidationUseCase(
    private val mEvroVikService: PatientIamService
) {

    fun validateEmail(email: String?): EmailCheckingStatus {
        if (email.isNullOrEmpty()) return EmailCheckingStatus.STATUS_LOCAL_REQUIRE
        if (!ValidationUtil.isValidEmail(email)) return EmailCheckingStatus.STATUS_LOCAL_FORMAT_INVALID
        return EmailCheckingStatus.STATUS_LOCAL_FORMAT_VALID
    }
}
