/*
 * Gives each listed ItemModelType its own fixed view type number from 1 to 11, so items of the
 * same model type always share one number.
 */
@file:JvmName("FragmentTabHomeVMKt")

package com.galvoro.evrovik.ui.home.homemain.v2

import com.evrovik.entities.home.ItemModelType

/**
 * for ensure viewType for each item, low collision
 */
val ItemModelTypeViewTypeMap = mapOf(
    ItemModelType.TRUSTED_DOCTOR to 1,
    ItemModelType.MAIN_FEATURE to 2,
    ItemModelType.HOT_FEATURE to 3,
    ItemModelType.SERVICE to 4,
    ItemModelType.BANNER to 5,
    ItemModelType.SOCIAL_TRENDING_POST to 6,
    ItemModelType.CLINIC to 7,
    ItemModelType.MY_CARD to 8,
    ItemModelType.ARTICLE to 9,
    ItemModelType.EVROVIK_SPECIALS to 10,
    ItemModelType.UPCOMING_APPOINTMENT to 11,
)

/**
 * Looks the type up in the map, so a type not listed there gives null; for example, ARTICLE gives
 * 9.
 */
val ItemModelType.intViewType: Int?
    get() = ItemModelTypeViewTypeMap[this]
