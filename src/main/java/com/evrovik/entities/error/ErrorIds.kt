/*
 * Shared error id strings, compared as plain values against error ids such as CommonError.id.
 */
package com.evrovik.entities.error

const val OUT_OF_BALANCE = "EMPLOYEE_NOT_FOUND"
const val OTP_VERIFY_FAIL = "OTP_VERIFY_FAIL"
const val LINK_EXIST_SSO_ACCOUNT = "LINK_EXIST_SSO_ACCOUNT"
const val EMPLOYEE_NOT_FOUND = "EMPLOYEE_NOT_FOUND"
const val DOCTOR_NOT_FOUND = "DOCTOR_NOT_FOUND"
const val INSUFFICIENT_FUNDS = "INSUFFICIENT_FUNDS"
