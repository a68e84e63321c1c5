/*
 * Holds one main tab's id, fragment factory, icon and label resources. tabView must be assigned
 * before it is read.
 */
package com.galvoro.evrovik.ui.home.homenew

import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

class TabInitializer(
    val id: MainTab,
    val generateFrg: () -> Fragment,
    @DrawableRes val icon: Int,
    @StringRes val textRes: Int,
) {
    lateinit var tabView: View
}
