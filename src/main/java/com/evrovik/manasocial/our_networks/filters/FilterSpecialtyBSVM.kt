/*
 * Supplies the Specialty-specific pieces to the shared filter view model. All specialties come
 * from dataProvider, each is keyed by its id, and each is shown and searched by name.
 */
package com.evrovik.manasocial.our_networks.filters

import android.app.Application
import android.os.Parcelable

import co.velvezo.extensions.avoidNull

import com.evrovik.entities.appt.Specialty
import com.evrovik.manasocial.di.SocialDataProvider
import com.evrovik.manasocial.filter_bs.FilterBSVM
import com.evrovik.manasocial.filter_bs.FilterItem

import javax.inject.Inject

import kotlinx.coroutines.Deferred

class FilterSpecialtyBSVM @Inject constructor(
    application: Application,
    private val dataProvider: SocialDataProvider
): FilterBSVM(application) {

    override fun loadData(): Deferred<List<Parcelable>> = vAsync {
        // A null result becomes an empty list.
        dataProvider.getAllSpecialties().orEmpty()
    }

    /**
     * Any item that is not the imported Specialty throws ClassCastException.
     */
    override fun getItemKey(item: Any): String = (item as Specialty).id.avoidNull().toString()

    override fun getDisplayItem(item: Any) = (item as Specialty).run {
        FilterItem(text = name ?: "")
    }

    override fun isMatchQuery(item: Any, query: String): Boolean = (item as Specialty).run {
        // Case-insensitive match on name only; a null name never matches.
        name?.contains(query, true) == true
    }
}
