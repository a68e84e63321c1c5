/*
 * Supplies the Language-specific pieces to the shared filter view model. Data is loaded from
 * socialService, each item is keyed by its id, and items are shown by name and searched by name or
 * code.
 */
package com.evrovik.manasocial.our_networks.filters

import android.app.Application
import android.os.Parcelable

import co.velvezo.extensions.avoidNull

import com.evrovik.entities.manasocial.Language
import com.evrovik.manasocial.api.SocialService
import com.evrovik.manasocial.filter_bs.FilterBSVM
import com.evrovik.manasocial.filter_bs.FilterItem

import javax.inject.Inject

import kotlinx.coroutines.Deferred

class FilterLanguageBSVM @Inject constructor(
    application: Application,
    private val socialService: SocialService
): FilterBSVM(application) {

    override fun loadData(): Deferred<List<Parcelable>> = vAsync {
        socialService.getLanguageFilterExpert().data
    }

    /**
     * Any item that is not a Language throws ClassCastException here and in the methods below.
     */
    override fun getItemKey(item: Any): String = (item as Language).id.avoidNull().toString()

    override fun getDisplayItem(item: Any) = (item as Language).run {
        // A language with no name is shown as empty text.
        FilterItem(text = name ?: "")
    }

    /**
     * Matching ignores case and succeeds on either field, so query "en" matches code "EN"; null
     * fields never match.
     */
    override fun isMatchQuery(item: Any, query: String): Boolean = (item as Language).run {
        (name?.contains(query, true) == true) || (code?.contains(query, true) == true)
    }
}
