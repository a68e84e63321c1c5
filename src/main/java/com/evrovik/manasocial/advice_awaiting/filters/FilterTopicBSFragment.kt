/*
 * Shows a bottom-sheet filter for choosing social topics. Its arguments carry the topics already
 * selected, a moderator flag and an optional extra Bundle. The fragment passes the selection and
 * the flag to the ViewModel before the base onCreate runs. It keeps the extra Bundle across
 * instance saves and puts it back unchanged into the result.
 */
package com.evrovik.manasocial.advice_awaiting.filters

import android.os.Build
import android.os.Bundle
import co.velvezo.extensions.toArrayList
import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.manasocial.R
import com.evrovik.manasocial.di.SocialVMPF
import com.evrovik.manasocial.filter_bs.FilterBSFragment

class FilterTopicBSFragment : FilterBSFragment<FilterTopicBSVM, SocialVMPF>() {

    /**
     * Filled by getDataFrom, saved in onSaveInstanceState and returned in the result under
     * KEY_BUNDLE; it may stay null.
     */
    private var extraData: Bundle? = null

    override val getTitle: String
        get() = getString(R.string.social_filter_by_topic)

    override val putExtraResult: Bundle.() -> Unit = {
        putBundle(KEY_BUNDLE, extraData)
    }

    override fun logScreenFirebase() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let { args ->
            val items = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelableArrayList(KEY_ITEMS, SocialTopic::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelableArrayList<SocialTopic>(KEY_ITEMS)
            }
            // A missing KEY_ITEMS gives null, which leaves nothing preselected.
            if (items != null) {
                viewModel.preSelected(items)
            }
        }
        arguments?.let { args ->
            viewModel.forModerator = args.getBoolean(KEY_FOR_MODERATOR)
        }
        // Runs last so the ViewModel already has its preselection and forModerator value when the
        // base class's onCreate runs.
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the extra under the same key that getDataFrom reads.
        outState.putBundle(KEY_BUNDLE, extraData)
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        extraData = bundle.getBundle(KEY_BUNDLE)
    }

    companion object {
        const val KEY_ITEMS = "KEY_ITEMS"

        const val KEY_FOR_MODERATOR = "KEY_FOR_MODERATOR"

        const val KEY_BUNDLE = "KEY_BUNDLE"

        fun newArgs(selectedItem: List<SocialTopic>, forModerator: Boolean = false, extra: Bundle? = null): Bundle {
            val bundle = Bundle()
            bundle.putParcelableArrayList(KEY_ITEMS, selectedItem.toArrayList())
            bundle.putBoolean(KEY_FOR_MODERATOR, forModerator)
            // With a null extra the key is left out, so getExtraBundle returns null.
            if (extra != null) {
                bundle.putBundle(KEY_BUNDLE, extra)
            }
            return bundle
        }

        /**
         * Reads back the extra Bundle that putExtraResult stored in the result.
         */
        fun getExtraBundle(bundle: Bundle): Bundle? {
            return bundle.getBundle(KEY_BUNDLE)
        }
    }
}
