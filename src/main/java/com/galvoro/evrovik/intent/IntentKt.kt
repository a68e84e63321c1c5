package com.galvoro.evrovik.intent

import android.content.Intent
import com.galvoro.evrovik.ui.login.v2.REGISTER_FROM

/**
 * Intent extension
 *
 * Make sure the property name has already add prefix so it won't mess up with other application's data
 * */
const val EXTRA_ALREADY_FETCH_UPDATE_PROFILE = "extra_already_fetch_update_profile"
const val EXTRA_REGISTER_FROM = "extra_register_from"

fun Intent.setRegisterFrom(registerFrom: REGISTER_FROM?): Intent = apply {
    putExtra(EXTRA_REGISTER_FROM, registerFrom)
}

/**
 * Null when the extra is absent or is not a REGISTER_FROM, because the cast uses as?.
 */
fun Intent.getRegisterFrom(): REGISTER_FROM? = getSerializableExtra(EXTRA_REGISTER_FROM) as? REGISTER_FROM

/**
 * Marks that the profile has already been fetched
 * */
fun Intent.alreadyFetchProfile(): Intent = apply {
    putExtra(EXTRA_ALREADY_FETCH_UPDATE_PROFILE, true)
}

/**
 * Defaults to false when alreadyFetchProfile() was never called on this intent.
 */
fun Intent.isAlreadyFetchProfile(): Boolean = getBooleanExtra(EXTRA_ALREADY_FETCH_UPDATE_PROFILE, false)
