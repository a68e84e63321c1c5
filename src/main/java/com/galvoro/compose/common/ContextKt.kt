/*
 * Loads font resources as Typeface objects, with shortcuts for the bundled Inter regular and
 * semibold fonts.
 */
package com.galvoro.compose.common

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import com.galvoro.jetpack_compose_common.R

/**
 * The !! turns a null result from ResourcesCompat.getFont into a NullPointerException.
 */
fun Context.getTypeFace(@FontRes fontRes: Int): Typeface = ResourcesCompat.getFont(this, fontRes)!!

fun Context.typeFaceRegular() = getTypeFace(R.font.inter_regular)

fun Context.typeFaceSemibold() = getTypeFace(R.font.inter_semibold)
