/*
 * Maps an appointment Language onto the social Language type, passing id, code, then name.
 */
@file:JvmName("LanguageKt")

package com.evrovik.entities.appt

import com.evrovik.entities.manasocial.Language as SocialLanguage

fun Language.toSocialLanguage(): SocialLanguage = SocialLanguage(this.id, this.code, this.name)
