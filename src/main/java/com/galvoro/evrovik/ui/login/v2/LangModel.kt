package com.galvoro.evrovik.ui.login.v2

import android.os.Parcelable

import androidx.annotation.DrawableRes

import kotlinx.parcelize.Parcelize

//this model is used to be used in the adapter of the language selection
@Parcelize
data class LangModel(
    @DrawableRes val icon: Int,
    val text: String,
    val code: String
) : Parcelable
