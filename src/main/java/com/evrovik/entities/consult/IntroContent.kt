package com.evrovik.entities.consult

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The HTML shown on a consult's intro page before the request starts. */
@Parcelize
data class IntroContent(
    val htmlContent: String?
) : Parcelable
