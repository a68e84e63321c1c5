/*
 * Row model for the filter list; FilterBSVM overwrites key and isSelected through copy.
 */
package com.evrovik.manasocial.filter_bs

import android.os.Bundle
import androidx.annotation.DrawableRes

data class FilterItem(
    val key: Any = Unit,
    val text: String = "",
    @DrawableRes val iconLeft: Int? = null,
    val isSelected: Boolean = false,
    val bundle: Bundle? = null
)
