/*
 * Holds the link constants for the terms and privacy pages.
 */
package com.evrovik.manasocial.utils

object SocialConstants {
    const val TERM_CONDITION_LINK = "https://company.example/term-condition/app"
    const val PRIVACY_POLICY_LINK = "https://company.example/privacy"
}
