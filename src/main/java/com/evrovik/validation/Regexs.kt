package com.evrovik.validation

import co.velvezo.EmailValidationUtil

object Regexs {
    /**
     * Local number without the country code: digits only, 6 to 13 of them, as in
     * ValidationUtil.validatePhone.
     */
    private val PHONE_NUMBER = Regex("^\\d{6,13}$")

    fun isValidEmail(target: CharSequence?): Boolean =
        target != null && EmailValidationUtil.EMAIL_ADDRESS.matcher(target).matches()

    fun isValidPhoneNumber(phone: String?): Boolean = phone != null && PHONE_NUMBER.matches(phone)
}
