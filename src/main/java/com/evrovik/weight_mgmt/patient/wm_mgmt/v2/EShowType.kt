/*
 * Parcelable enum of two display types, each giving a title string resource.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import android.os.Parcelable
import com.evrovik.weight_mgmt.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class EShowType : Parcelable {
    STRESS,
    BLOOD_PRESSURE;

    /**
     * Lazy, so the map is built after all constants exist.
     */
    private val titleResMap by lazy {
        mapOf(
            STRESS to R.string.stress,
            BLOOD_PRESSURE to R.string.blood_pressure,
        )
    }

    fun getTitleRes(): Int {
        return titleResMap[this]!!
    }

}
