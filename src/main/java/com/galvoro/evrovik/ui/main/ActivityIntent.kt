/*
 * Hosts one of a fixed set of screens inside a single generic activity, picked by a name string
 * carried in the launching intent. getIntent builds that intent with only the name. onCreate then
 * calls initFragment, which maps the name to a new fragment and hands it to childNav, pulling
 * title and URL, or card data, from further extras where that screen needs them. When no fragment
 * results, the activity finishes instead of showing an empty screen.
 */
package com.galvoro.evrovik.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.evrovik.data.model.manapay.CardInfo
import com.galvoro.evrovik.injection.module.AppVMPFactory
import com.galvoro.evrovik.ui.common.WebContentFragment
import com.galvoro.evrovik.ui.familyfriend.FamilyAndFriendsFragment
import com.galvoro.evrovik.ui.home.FragmentEmergencyCountry
import com.galvoro.evrovik.ui.language.LanguageFragment
import com.galvoro.evrovik.ui.manapay.ViewCardFragment

class ActivityIntent : BaseMVVMActivity<BaseViewModel, AppVMPFactory, ViewBinding>() {

    companion object {
        const val EXTRA_FRAGMENT_NAME = "EXTRA_FRAGMENT_NAME"
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_URL = "EXTRA_URL"
        const val EXTRA_DATA = "EXTRA_DATA"

        const val FRAGMENT_FAMILY_AND_FRIEND = "FRAGMENT_FAMILY_AND_FRIEND"
        const val FRAGMENT_LANGUAGE = "FRAGMENT_LANGUAGE"
        const val FRAGMENT_WEB_CONTENT = "FRAGMENT_WEB_CONTENT"
        const val FRAGMENT_EMERGENCY_COUNTRY = "FRAGMENT_EMERGENCY_COUNTRY"

        const val FRAGMENT_CARD_VIEW = "FRAGMENT_CARD_VIEW"

        /**
         * Sets only the screen name. Callers opening the web-content or card screens must add
         * EXTRA_TITLE and EXTRA_URL, or EXTRA_DATA, to the returned intent themselves.
         */
        @JvmStatic
        fun getIntent(context: Context?, fragmentName: String): Intent {
            val intent = Intent(context, ActivityIntent::class.java)
            intent.putExtra(EXTRA_FRAGMENT_NAME, fragmentName)
            return intent
        }
    }

    fun initFragment() {
        var fragment: Fragment? = null
        // A missing extra gives null, and an unknown name matches no branch. Both leave fragment
        // null, so the activity closes below.
        when (intent.getStringExtra(EXTRA_FRAGMENT_NAME)) {
            FRAGMENT_FAMILY_AND_FRIEND -> fragment = FamilyAndFriendsFragment()
            FRAGMENT_LANGUAGE -> fragment = LanguageFragment()
            FRAGMENT_WEB_CONTENT -> {
                val title = intent.getStringExtra(EXTRA_TITLE)
                val url = intent.getStringExtra(EXTRA_URL)
                fragment = WebContentFragment.getInstance(title, url)
            }
            FRAGMENT_EMERGENCY_COUNTRY -> fragment = FragmentEmergencyCountry.getInstance(null)
            // If reading the parcel or building the card screen throws, the trace is printed and
            // fragment stays null, which also ends in finish().
            FRAGMENT_CARD_VIEW -> try {
                val cardInfo = intent.getParcelableExtra<CardInfo>(EXTRA_DATA)
                fragment = ViewCardFragment.getInstance(cardInfo)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (fragment == null) {
            finish()
            return
        }
        childNav.showPage(fragment, false, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after the base class's own onCreate, on every creation of the activity.
        initFragment()
    }
}
