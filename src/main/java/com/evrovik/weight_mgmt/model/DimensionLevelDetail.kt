/*
 * Binds a level to its colours and string resource; WMAbsDimension builds these and casts parent
 * lookups to this type.
 */
package com.evrovik.weight_mgmt.model

import androidx.annotation.StringRes

import com.evrovik.entities.healthsummary.anura.DimensionLevel
import com.evrovik.entities.healthsummary.anura.IDimensionLevelDetail

class DimensionLevelDetail(
    override val level: DimensionLevel,
    val colorSet: ColorSet,
    @StringRes val textRes: Int
) : IDimensionLevelDetail
