/*
 * Preference key names shared by the preference implementation.
 */
@file:JvmName("QuickVideoPrefImplKt")

package com.galvoro.video.di

const val EVROVIK_BG = "EVROVIK_BG"

const val IMAGE_MAPPING = "IMAGE_MAPPING"
