/*
 * Appends a dash to a Malaysian NRIC each time a digit group is completed.
 */
package com.evrovik.validation.nric

import com.evrovik.validation.obj.IsoCountryEnum

class MalaysiaNricFormat: IAutoFormat {

    override fun autoFormat(isoCountry: IsoCountryEnum, nric: String?, callback: IAutoFormat.Callback?) {
        // Null input returns without calling the callback.
        nric ?: return
        // At 6 or 9 characters a dash is appended, so "880101" becomes "880101-"; other lengths
        // report null.
        if (nric.length == 6 || nric.length == 9) {
            callback?.onResult(isoCountry, nric,"$nric-")
        } else {
            callback?.onResult(isoCountry, nric,null)
        }
    }
}
