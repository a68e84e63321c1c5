/*
 * Contract for page navigation. It covers showing a page by class or instance, starting a flow,
 * going back one or several steps, reading the stack depth and the visible page, and passing
 * results between fragments by request key.
 */
package com.galvoro.core.ui.nav

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KClass

interface NavigationManager {
    fun setFragmentResult(requestKey: String, bundle: Bundle)
    fun registerFragmentResultListener(
        requestKey: String,
        lifecycleOwner: LifecycleOwner,
        listener: FragmentResultListener
    )

    /**
     * By default there are no arguments and the page is added to the back stack.
     */
    fun <T : Fragment> showPage(fragmentClazz: KClass<T>, args: Bundle? = null, isAddBackStack: Boolean = true)
    fun <T : Fragment> showFirstPageOfFlow(fragmentClazz: KClass<T>, args: Bundle? = null)
    fun goBack()
    fun goBackFewSteps(stepCount: Int)
    val stackCount: Int
    val activePage: Fragment?


    @Deprecated("Old function")
    fun showPage(fragment: Fragment)

    @Deprecated("Old function")
    fun showPage(fragment: Fragment, hasAnimation: Boolean, isAddBackStack: Boolean)
}
