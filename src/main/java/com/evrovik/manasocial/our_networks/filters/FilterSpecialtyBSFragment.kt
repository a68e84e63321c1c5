/*
 * Filter screen for Specialty items that supplies its title and a screen-view log, and passes any
 * previously chosen specialties to its view model. Callers build the arguments with newArgs, which
 * stores the list under KEY_ITEMS. onCreate reads the same key back and hands the list to
 * preSelected, so both sides must use this key.
 */
package com.evrovik.manasocial.our_networks.filters

import android.os.Build
import android.os.Bundle

import co.velvezo.extensions.toArrayList

import com.evrovik.entities.appt.Specialty
import com.evrovik.manasocial.R
import com.evrovik.manasocial.di.SocialVMPF
import com.evrovik.manasocial.filter_bs.FilterBSFragment
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.logScreenView

class FilterSpecialtyBSFragment : FilterBSFragment<FilterSpecialtyBSVM, SocialVMPF>() {

    override val getTitle: String
        get() = getString(R.string.social_filter_by_specialty)

    override fun logScreenFirebase() {
        // The screen view is logged only after analytics is initialized; otherwise nothing is
        // logged.
        if (isAnalyticsInitialized()) {
            logScreenView(
                screenName = "SocialOurNetworkFilterSpecialty",
                screenClazz = null
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When there are no arguments, or the key is absent, nothing is preselected.
        arguments?.let { args ->
            // The typed getter is only available from API 33
            val data: ArrayList<Specialty>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelableArrayList(KEY_ITEMS, Specialty::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelableArrayList(KEY_ITEMS)
            }

            data?.let {
                viewModel.preSelected(it)
            }
        }
    }

    companion object {
        const val KEY_ITEMS = "KEY_ITEMS"
        /**
         * The list is copied into an ArrayList because a Bundle stores parcelable lists only as
         * ArrayList.
         */
        fun newArgs(selectedItem: List<Specialty>): Bundle = Bundle().apply {
            putParcelableArrayList(KEY_ITEMS, selectedItem.toArrayList())
        }
    }
}
