/*
 * Contract the presenter uses to hand the fragment its country list, headers included.
 */
package com.galvoro.evrovik.ui.home

import com.galvoro.core.mvp.BaseTiView
import com.galvoro.evrovik.data.model.emergency.Country

interface FragmentEmergencyCountryView : BaseTiView {

    fun displayCountries(countries: ArrayList<Country>?)
}
