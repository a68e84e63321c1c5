/*
 * Preference keys SocialPrefImpl uses for the profile JSON and its id.
 */
@file:JvmName("SocialPrefImplKt")

package com.evrovik.manasocial.di

const val PROFILE = "profile"

const val PROFILE_ID = "profile_id"
