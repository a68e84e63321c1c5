package com.evrovik.entities.iam.login

/**
 * The account type sent with sign-in requests; this app signs in patients (account_type 1).
 */
enum class AccountType(val value: Int) {
    PATIENT(1)
}
