/*
 * Pairs a weight status string resource id with a colour string.
 */
package com.evrovik.weight_mgmt

import androidx.annotation.StringRes

data class WeightStatus(
    @StringRes val status: Int,
    val color: String,
)
