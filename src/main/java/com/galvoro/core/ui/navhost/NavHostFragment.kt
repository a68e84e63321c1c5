package com.galvoro.core.ui.navhost

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.galvoro.core.R
import com.galvoro.core.databinding.FragmentNavHostBinding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.actionbar.ActionbarBackHandler
import com.galvoro.core.ui.nav.ActivityNavManager
import com.galvoro.core.ui.nav.NavigationManager
import com.galvoro.core.ui.nav.NavigationManagerHost
import kotlin.reflect.KClass

/**
 * Fragment in charge of hosting another navigation structure, handled by a NavigationManager.
 * Take as parameter (through '[extractData]' method) the class name of the base fragment.
 * It needs to same [NavigationManager] implementation as the parent view controller, as it will behave near similarly.
 * Main differences are the basem fragment management and '[onBackHandled]' behavioural change.
 * To instantiate
 * ```
 * val fragArgs = NavHostFragment.newArgs(TestNestedNavFragment::class)
 * val navHost = NavHostFragment().apply { arguments = fragArgs }
 * activeNav.navigateTo(navHost,true) // from parent view controller
 * ```
 */
class NavHostFragment: BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory, FragmentNavHostBinding>(), NavigationManagerHost {

    /**
     * Assigned in setupViews, so activePage, onBackHandled and provideChildNav throw until the
     * views are set up.
     */
    lateinit var childNav: NavigationManager

    var frgClazzName: String? = null
    var params: Bundle? = null

    override val setupViews: ((FragmentNavHostBinding) -> Unit) = {
        childNav = ActivityNavManager(R.id.content_container, childFragmentManager,requireActivity())

        if (childNav.activePage == null) {
            // The first page is only shown when the child manager has no active page, so an
            // existing child stack is never replaced.
            try {
                // frgClazzName must name a Fragment subclass with a no-argument constructor.
                val frgClazz = Class.forName(frgClazzName!!) as Class<out Fragment>
                val frg = frgClazz.getDeclaredConstructor().newInstance()

                // pass data to the initial fragment
                params?.let {
                    frg.arguments = it
                }

                childNav.showFirstPageOfFlow(frgClazz.kotlin,params)

            } catch (e: ClassNotFoundException) {
                // Failures are only logged, and the host then stays empty.
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reads the keys written by newArgs; a missing key leaves the field null.
     */
    override fun extractData(bundle: Bundle) {
        frgClazzName = bundle.getString(KEY_FRAGMENT)
        params = bundle.getBundle(KEY_PARAMS)
    }

    /**
     * Return current page
     */
    val activePage : Fragment? get() {
        return childNav.activePage
    }

    /**
     * Handle '[ActionbarBackHandler]' if found, otherwise use generic '[NavigationManager.goBack]' method.
     */
    override fun onBackHandled(): Boolean {
        val activePage = childNav.activePage

        // Back presses are left to the caller only when there is no active page.
        // Otherwise the press is consumed, and the child stack is popped when the page is not an
        // ActionbarBackHandler or does not handle it.
        if (activePage == null)
            return false

        if (activePage !is ActionbarBackHandler || !activePage.onBackHandled())
            childNav.goBack()

        return true
    }

    companion object {

        // use with method [extractData] to get valid references

        const val KEY_FRAGMENT = "fragment"
        const val KEY_PARAMS = "params"

        /**
         * Generate arguments to put them to '[BaseMVVMFragment]' instances.
         */
        fun newArgs(fragmentClass: KClass<out Fragment>, args: Bundle? = null): Bundle {
            return Bundle().also {
                it.putString(KEY_FRAGMENT,fragmentClass.java.name)
                // args may be null, and then the first page gets no arguments.
                it.putBundle(KEY_PARAMS, args)
            }
        }
    }

    override fun provideChildNav(): NavigationManager {
        return childNav
    }

}
