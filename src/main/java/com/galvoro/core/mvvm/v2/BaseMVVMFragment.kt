package com.galvoro.core.mvvm.v2

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Existing arguments are kept and the fragment is returned for chaining.
 */
fun <T : Fragment> T.putRequestKey(key: String): T {
    val bundle = arguments ?: Bundle()
    bundle.putRequestKey(key)
    arguments = bundle
    return this
}
