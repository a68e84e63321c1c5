/*
 * Contract for posting a result Bundle and for opening a fragment by class with optional
 * arguments, optionally under a request key for its result.
 */
package com.galvoro.core.mvvm.v2

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

interface IFragmentResult {

    fun setFragmentResult(bundle: Bundle)


    fun <T : Fragment> showPage(fragmentClazz: KClass<T>, args: Bundle? = null)

    fun <T : Fragment> showPageForResult(requestKey: String, fragmentClazz: KClass<T>, args: Bundle? = null)
}
