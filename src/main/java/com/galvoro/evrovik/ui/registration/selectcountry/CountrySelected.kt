/*
 * Holds one country row's selection flag, country and divider flag.
 */
package com.galvoro.evrovik.ui.registration.selectcountry

import com.evrovik.entities.appt.ApptCountry

class CountrySelected (
    var selected: Boolean?,
    var country: ApptCountry?,
    var shownDivider: Boolean?,
){
}
