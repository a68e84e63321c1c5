/*
 * Parcelable enum of four home-screen entries, each keyed in two private maps to a title string
 * and an icon drawable resource.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import android.os.Parcelable
import com.evrovik.weight_mgmt.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class EWMHomeActivity : Parcelable {
    LIFESTYLE_DIARY,
    MARKET_PLACE,
    MANASOCIAL,
    MANACHAT;

    /**
     * Both maps are lazy because building them during enum construction would read constants not
     * yet created.
     */
    private val titleRes by lazy {
        mapOf(
            LIFESTYLE_DIARY to R.string.wm_home_screening_conversion,
            MARKET_PLACE to R.string.wm_home_consultation,
            MANASOCIAL to R.string.wm_home_blood_test_app,
            MANACHAT to R.string.wm_home_blood_test_clinic,
        )
    }
    private val iconRes by lazy {
        mapOf(
            LIFESTYLE_DIARY to R.drawable.ic_wm_diary_home,
            MARKET_PLACE to R.drawable.ic_wm_blood_test_home,
            MANASOCIAL to R.drawable.ic_manaforum,
            MANACHAT to R.drawable.ic_manachat,
        )
    }
}
