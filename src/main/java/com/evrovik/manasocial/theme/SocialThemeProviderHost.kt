/*
 * Lets an object expose a SocialThemeProvider, so callers reach the theme via
 * host.socialThemeProvider.socialThemeAll.
 */
package com.evrovik.manasocial.theme

interface SocialThemeProviderHost {
    val socialThemeProvider: SocialThemeProvider
}
