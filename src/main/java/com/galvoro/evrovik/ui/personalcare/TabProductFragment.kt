/*
 * Hosts a product tab inside a tab host, with a drawer layout that holds a category side menu and
 * a main products pane as child fragments. The drawer is locked closed, so it opens only when an
 * OpenMenuCategory event arrives on the EventBus. It closes on back or when an OpenCategory event
 * arrives. Each resume posts fetch and menu-refresh events for other screens to handle. Choosing a
 * category closes the drawer and, after a short delay, starts a separate activity showing that
 * category's products.
 */
package com.galvoro.evrovik.ui.personalcare

import android.os.Bundle
import android.view.View

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import co.velvezo.ThreadUtils
import co.velvezo.safeTopPadding

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.lib.tabhost.TabContent
import com.lib.tabhost.TabHost
import com.lib.tabhost.TabHostUtil
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.TabProductFragmentBinding
import com.galvoro.evrovik.ui.home.homenew.MainTab
import com.galvoro.evrovik.ui.personalcare.category_side_menu.CategorySideMenuFragment
import com.galvoro.evrovik.ui.personalcare.main.ProductsMainFragment
import com.galvoro.evrovik.ui.personalcare.util.EventProduct
import com.galvoro.evrovik.ui.personalcare.util.FetchDataProduct
import com.galvoro.evrovik.ui.personalcare.util.OpenCategory
import com.galvoro.evrovik.ui.personalcare.util.OpenMenuCategory
import com.galvoro.evrovik.ui.personalcare.util.RefreshMenuCategory
import com.galvoro.evrovik.ui.personalcare.viewlist.CategoryProductsFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TabProductFragment : BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory, TabProductFragmentBinding>(), TabContent<MainTab> {

    /**
     * Locking closed blocks the swipe gesture while openDrawer calls still work, so the menu can
     * be reached only through the event handler below.
     */
    override val setupViews: TabProductFragmentBinding.() -> Unit = {
        binding!!.rootView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override val tabHostParent: TabHost<MainTab>
        get() = TabHostUtil.findTabHost(this)

    override fun onSwitchTab(lastTab: MainTab?, nextTab: MainTab) {}

    /**
     * Returns true to consume the back press only when it has just closed an open drawer;
     * otherwise false leaves the press unhandled here.
     */
    override fun onBackHandled(): Boolean =
        binding!!.run {
            if (rootView.isDrawerOpen(GravityCompat.START)) {
                rootView.closeDrawer(GravityCompat.START)
                true
            } else {
                false
            }
        }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerEventBus(Lifecycle.Event.ON_CREATE, this)
    }

    override fun onResume() {
        super.onResume()
        // This is posted on every resume, not just the first, so listeners refetch products and
        // rebuild the menu each time the tab comes back into view.
        EventBus.getDefault().post(FetchDataProduct)

        EventBus.getDefault().post(RefreshMenuCategory)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback gets the top inset in pixels and applies it to both frames, keeping their
        // other paddings.
        view.safeTopPadding(::configureSafeTopArea)

        // On recreation the fragment manager restores the existing children, and replacing them
        // again would discard those restored instances and their state.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.categoryFrame, CategorySideMenuFragment())
                .replace(R.id.contentFrame, ProductsMainFragment())
                .commit()
        }
    }

    private fun configureSafeTopArea(topPaddingPx: Int) {
        binding!!.run {
            contentFrame.setPadding(
                contentFrame.paddingLeft,
                topPaddingPx,
                contentFrame.paddingRight,
                contentFrame.paddingBottom
            )

            categoryFrame.setPadding(
                categoryFrame.paddingLeft,
                topPaddingPx,
                categoryFrame.paddingRight,
                categoryFrame.paddingBottom
            )
        }
    }

    @Subscribe
    fun openCategory(event: EventProduct) {
        when (event) {
            is OpenMenuCategory -> {
                binding!!.apply {
                    // If the drawer is already open, this returns before logging, so a screen view
                    // is recorded only when the drawer actually opens.
                    if (rootView.isDrawerOpen(GravityCompat.START)) return

                    rootView.openDrawer(GravityCompat.START)
                }
                val className = TabProductFragment::class.simpleName.orEmpty()
                // Logging is skipped entirely when analytics has not been set up.
                if (isAnalyticsInitialized()) {
                    getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                        param(FirebaseAnalytics.Param.SCREEN_NAME, "MNSCategories")
                        param(FirebaseAnalytics.Param.SCREEN_CLASS, className)
                    }
                }
            }
            is OpenCategory -> {
                binding!!.apply {
                    if (rootView.isDrawerOpen(GravityCompat.START)) {
                        rootView.closeDrawer(GravityCompat.START)
                    }
                }

                // The 400 ms delay lets the drawer finish closing before the new activity starts.
                // The isAdded check drops the launch if the fragment was detached in the meantime.
                ThreadUtils.delayOnMain({
                    if (isAdded) {
                        val args = CategoryProductsFragment.makeArgs(event.id)
                        val intent = OpenActivity2.getIntent(context, CategoryProductsFragment::class.java, args)
                        startActivity(intent)
                    }
                }, 400L)
            }
            else -> {}
        }
    }
}
