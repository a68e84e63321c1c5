/*
 * Bundles the icon, title and subtitle resource ids with a service type, describing one service
 * entry.
 */
package com.galvoro.evrovik.ui.manacare.explore

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.evrovik.entities.manacare.MNCServiceType

data class ItemIntroService(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val subTitleRes: Int,
    val isNew : Boolean = false,
    val serviceType: MNCServiceType
)
