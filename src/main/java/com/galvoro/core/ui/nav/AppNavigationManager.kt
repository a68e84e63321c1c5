/*
 * Fragment navigation shared by the activity and fragment hosts, all within one container. Pages
 * replace whatever fragment is in frameId and are added to the back stack if asked. The
 * class-based calls build the fragment by reflection and then go through the Fragment-taking
 * showPage, which does the actual replace. After back-stack pops, follow-up transactions remove
 * leftover fragments. Subclasses decide in goBack what an empty stack means.
 */
package com.galvoro.core.ui.nav

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner
import com.galvoro.core.R
import kotlin.reflect.KClass

abstract class AppNavigationManager(@IdRes val frameId: Int, val fragmentManager: FragmentManager) :
    NavigationManager {

    /**
     * popBackStack only enqueues the pop, so findFragmentById still returns the fragment now
     * shown. That fragment is removed in its own transaction, and nothing is committed when the
     * container is empty.
     */
    fun removeFragmentInStack() {
        fragmentManager.popBackStack()

        val fragmentTransac = fragmentManager.beginTransaction()

        val fragmentInStack = fragmentManager.findFragmentById(frameId)
        if (fragmentInStack != null) {
            fragmentTransac.remove(fragmentInStack)
            fragmentTransac.commit()
        }
    }

    override fun <T : Fragment> showFirstPageOfFlow(fragmentClazz: KClass<T>, args: Bundle?) {
        // newInstance needs a public no-argument constructor. A flow's first page has no animation
        // and no back-stack entry.
        val fragment = fragmentClazz.java.newInstance()
        fragment.arguments = args
        showPage(fragment, false, false)
    }

    override fun <T : Fragment> showPage(fragmentClazz: KClass<T>, args: Bundle?, isAddBackStack: Boolean) {
        val fragment = fragmentClazz.java.newInstance()
        fragment.arguments = args
        showPage(fragment, hasAnimation = true, isAddBackStack = isAddBackStack)
    }

    /**
     * This is the fragment currently in the container, or null when the container is empty.
     */
    override val activePage: Fragment?
        get() = fragmentManager.findFragmentById(frameId)

    override val stackCount: Int
        get() = fragmentManager.backStackEntryCount

    /**
     * Enqueues stepCount pops; zero or a negative count enqueues none. The empty transaction's
     * commit callback then removes every fragment the manager holds except the one in the
     * container.
     */
    override fun goBackFewSteps(stepCount: Int) {
        repeat(stepCount) {
            fragmentManager.popBackStack()
        }

        val fm = fragmentManager.beginTransaction()
        fm.commit()

        fm.runOnCommit {
            // remove all trash stash fragment in container
            val currentFragment = fragmentManager.findFragmentById(frameId)
            val cleanStackList = fragmentManager.fragments
                .filter { fragmentInStack -> fragmentInStack != currentFragment }
            if (cleanStackList.isNotEmpty()) {
                val tranx = fragmentManager.beginTransaction()
                for (otherFragment in cleanStackList) {
                    tranx.remove(otherFragment)
                }
                tranx.commit()
            }


        }
    }


    override fun registerFragmentResultListener(
        @Suppress("SameParameterValue") requestKey: String,
        lifecycleOwner: LifecycleOwner,
        listener: FragmentResultListener
    ) {
        fragmentManager.setFragmentResultListener(requestKey, lifecycleOwner, listener)
    }

    override fun setFragmentResult(@Suppress("SameParameterValue") requestKey: String, bundle: Bundle) {
        fragmentManager.setFragmentResult(requestKey, bundle)
    }

    @Deprecated("Old function")
    override fun showPage(fragment: Fragment) {
        showPage(fragment, hasAnimation = true, isAddBackStack = true)
    }

    @Deprecated("Old function")
    override fun showPage(fragment: Fragment, hasAnimation: Boolean, isAddBackStack: Boolean) {
        val fragMngrTrax = fragmentManager.beginTransaction()
        if (hasAnimation) {
            fragMngrTrax.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
        }
        fragMngrTrax.replace(frameId, fragment)
        val navigationState = NavigationState(frameId)

        if (isAddBackStack) {
            fragMngrTrax.addToBackStack(navigationState.backStackName)
        }
        fragMngrTrax.commit()
    }
}
