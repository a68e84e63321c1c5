/*
 * Declares a contract for exposing one read-only SocialThemeAll value to callers.
 */
package com.evrovik.manasocial.theme

interface SocialThemeProvider {
    val socialThemeAll: SocialThemeAll
}
