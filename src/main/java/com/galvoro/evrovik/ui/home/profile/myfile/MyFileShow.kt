/*
 * Display values for one file row, including the icon's drawable resource.
 */
package com.galvoro.evrovik.ui.home.profile.myfile

import androidx.annotation.DrawableRes

data class MyFileShow(val title: String, val time: String, @DrawableRes val icon: Int)
