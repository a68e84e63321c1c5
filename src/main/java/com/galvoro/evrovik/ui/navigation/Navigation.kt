/*
 * Extension functions that build intents for the terms-and-conditions web screen and for the
 * appointment, consult and general search screens. When isTrustedModel is true, all three search
 * helpers target TrustedSearchFragment. openApptSearch and openSearch start their activity at
 * once, while openConsultSearch only returns the intent.
 */
package com.galvoro.evrovik.ui.navigation

import android.content.Context
import android.content.Intent
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.home.apptsearch.ApptSearchFragment
import com.galvoro.evrovik.ui.home.consultsearch.ConsultSearchFragment
import com.galvoro.evrovik.ui.home.searchv2.FindBookRootFragment
import com.galvoro.evrovik.ui.main.ActivityIntent
import com.galvoro.evrovik.ui.trustedmodel.TrustedSearchFragment

fun Context.createTermAndConditionIntent(): Intent {
    // The intent targets the web-content screen and carries a localized title and a fixed URL as
    // extras.
    val intent = ActivityIntent.getIntent(this, "FRAGMENT_WEB_CONTENT")
    intent.apply {
        putExtra("EXTRA_TITLE", getString(R.string.card_term_and_condition))
        putExtra("EXTRA_URL", "https://clinicapp.example/term-condition")
    }
    return intent
}

fun BaseMVVMFragment<*, *, *>.openApptSearch(isTrustedModel: Boolean) {
    val findFragmentClass = if (isTrustedModel) TrustedSearchFragment::class else ApptSearchFragment::class
    val intent = buildFragmentIntent(findFragmentClass)
    startActivity(intent)
}

/**
 * Unlike the other two search helpers, this one returns the intent and leaves launching it to the
 * caller.
 */
fun BaseMVVMFragment<*, *, *>.openConsultSearch(isTrustedModel: Boolean): Intent {
    val consultFragmentClass = if (isTrustedModel) TrustedSearchFragment::class else ConsultSearchFragment::class
    return buildFragmentIntent(consultFragmentClass)
}

fun BaseMVVMFragment<*, *, *>.openSearch(isTrustedModel: Boolean) {
    val findFragmentClass = if (isTrustedModel) TrustedSearchFragment::class else FindBookRootFragment::class
    val intent = buildFragmentIntent(findFragmentClass)
    startActivity(intent)
}
