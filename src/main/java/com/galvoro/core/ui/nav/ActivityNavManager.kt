/*
 * Activity-level navigation. Back pops the fragment stack when it has entries. On an empty stack
 * the activity can consume back; otherwise it finishes, using the exit transition when its intent
 * extras carry one.
 */
package com.galvoro.core.ui.nav

import android.app.Activity
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import co.velvezo.view.transition.hasTransition

class ActivityNavManager(@IdRes frameId: Int, fragmentManager: FragmentManager, val activity: Activity) :
    AppNavigationManager(frameId, fragmentManager) {
    override fun goBack() {
        if (fragmentManager.backStackEntryCount == 0) {
            // If the activity returns true it keeps the back press and stays open.
            if (activity is OnBackInEmptyStackListener && activity.onBackInEmptyStack()) {

            } else {
                // With no extras, an empty Bundle is used, so the plain finish path is taken.
                val extra = activity.intent.extras ?: Bundle()
                if (extra.hasTransition()) {
                    activity.finishAfterTransition()
                } else {
                    activity.finish()
                }
            }
        } else {
            removeFragmentInStack()
        }
    }
}
