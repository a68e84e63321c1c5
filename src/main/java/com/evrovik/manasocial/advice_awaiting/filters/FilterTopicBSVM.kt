/*
 * Adapts the generic filter ViewModel to social topics. Each topic shows its name and uses its id
 * as its key. Search matches the name without regard to case. Loading fetches the full topic list
 * from the moderator or the regular endpoint.
 */
package com.evrovik.manasocial.advice_awaiting.filters

import android.app.Application
import android.os.Parcelable
import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.manasocial.api.SocialService
import com.evrovik.manasocial.filter_bs.FilterBSVM
import com.evrovik.manasocial.filter_bs.FilterItem
import javax.inject.Inject
import kotlinx.coroutines.Deferred

class FilterTopicBSVM @Inject constructor(
    application: Application,
    private val socialService: SocialService
) : FilterBSVM(application) {

    /**
     * Set by the fragment before loading. It is read each time loadData runs.
     */
    internal var forModerator: Boolean = false

    override fun getDisplayItem(item: Any): FilterItem {
        // A topic with a null name shows as an empty label.
        return FilterItem(text = (item as SocialTopic).name ?: "")
    }

    override fun getItemKey(item: Any): String {
        return (item as SocialTopic).id ?: ""
    }

    override fun isMatchQuery(item: Any, query: String): Boolean {
        // A null name never matches; the query "art" matches a topic named "Smart Art".
        return (item as SocialTopic).name?.contains(query, ignoreCase = true) == true
    }

    override fun loadData(): Deferred<List<Parcelable>> {
        return vAsync {
            // The flag chooses the moderator or the regular endpoint.
            if (forModerator) {
                socialService.getAllTopicsForModerator().data
            } else {
                socialService.getAllTopics().data
            }
        }
    }
}
