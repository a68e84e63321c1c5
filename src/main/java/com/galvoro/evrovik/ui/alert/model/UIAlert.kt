/*
 * Holds the display values of one alert row, compared by value rather than by reference.
 */
package com.galvoro.evrovik.ui.alert.model

import androidx.annotation.ColorInt

class UIAlert(val id:String?,
              val iconUrl:String?,
              val message:CharSequence?,
              val timeInText: String?,
              val href:String?,
              @ColorInt val backgroundColor:Int) {


    override fun equals(other: Any?): Boolean {
        if (other == null || other !is UIAlert)
            return false

        // Message is left out, so alerts differing only in message are equal; hashCode uses id
        // alone, which equal alerts always share.
        return (id == other.id) && (iconUrl == other.iconUrl) && (href == other.href) && (timeInText == other.timeInText) && (backgroundColor == other.backgroundColor)
    }

    override fun hashCode(): Int {
        return id?.hashCode()?:0
    }
}
