/*
 * Contract for country-specific NRIC formatting that reports the input and its edited value
 * through a callback.
 */
package com.evrovik.validation.nric

import com.evrovik.validation.obj.IsoCountryEnum

interface IAutoFormat {
    interface Callback {
        fun onResult(isoCountry: IsoCountryEnum, originalNric:String, editedNric: String?)
    }

    fun autoFormat(isoCountry: IsoCountryEnum, nric:String?, callback: Callback?)
}
