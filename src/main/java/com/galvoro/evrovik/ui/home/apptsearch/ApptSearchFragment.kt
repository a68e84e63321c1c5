/*
 * Search screen where the user types a query and sees results in three tabs (all, providers,
 * clinics), each a TabSearchFragment paged in a ViewPager. Each text change is passed only to the
 * currently active tab fragment, so selecting a page reloads that page with the current trimmed
 * query. Tab fragments call back through TabSearchInteraction to change tabs or to open booking
 * for a doctor or clinic. tabController is assigned in setupViewPagers, at the end of setupViews,
 * and onQueryChange reads it.
 */
package com.galvoro.evrovik.ui.home.apptsearch

import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import co.velvezo.extensions.trimText
import co.velvezo.extensions.visibleOrInvisible
import co.velvezo.safeAreaPadding
import com.lib.tabhost.TabInit
import com.lib.tabhost.ViewPagerTabController
import com.evrovik.entities.iam.clinic.IamClinic
import com.evrovik.entities.iam.doctor.IamDoctor
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.EasyTextWatcher
import com.galvoro.core.ui.adapter.EasyViewPagerAdapter
import com.galvoro.core.util.hideKeyboardInFocus
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentApptSearchBinding
import com.galvoro.evrovik.ui.appointment.bookv2.BookApptSmallInput
import com.galvoro.evrovik.ui.appointment.bookv2.firststep.BookClinicVisitV2Fragment
import com.galvoro.evrovik.ui.home.searchv2.FindTab
import com.galvoro.evrovik.ui.home.searchv2.TabSearchFragment
import com.galvoro.evrovik.ui.home.searchv2.TabSearchInteraction
import com.galvoro.photo.view.EasyPageChangeListener

class ApptSearchFragment : BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory, FragmentApptSearchBinding>(),
    TabSearchInteraction {
    override val setupViews: (FragmentApptSearchBinding.() -> Unit) = {
        rootView.safeAreaPadding()

        contentRoot.hideKeyboardInFocus()

        btnCancel.setOnClickListener { triggerBack() }
        ivClear.setOnClickListener { edtSearch.setText("") }
        edtSearch.addTextChangedListener(EasyTextWatcher({
            // The query is trimmed before loading, so "  derm " loads "derm".
            onQueryChange(it.toString().trim())
            // Visibility uses the untrimmed length, so a field holding only spaces shows the clear
            // icon even though the loaded query is empty.
            ivClear.visibleOrInvisible(it.toString().length > 0)
        }))
        edtSearch.postDelayed({ showKeyboard(edtSearch) }, 200)
        showKeyboard(edtSearch)

        setupViewPagers(this)
    }

    override fun onClickAISuggestion(request: String) {
        super.onClickAISuggestion(request)
    }

    /**
     * Maps each FindTab to its initializer.
     */
    private lateinit var tabController: ViewPagerTabController<FindTab, TabInitializer>

    /**
     * generateFragment calls the stored factory with this initializer's own id, so each page's
     * fragment knows which tab it serves.
     */
    class TabInitializer(val id: FindTab, val generateFrg: (id: FindTab) -> Fragment, @StringRes val title: Int) :
        TabInit {
        override fun getTabView(): View? = null

        override fun generateFragment(): Fragment = generateFrg(id)
    }

    private fun setupViewPagers(binding: FragmentApptSearchBinding) {
        val tabs = listOf(
            TabInitializer(FindTab.ALL, { TabSearchFragment.newInstance(it) }, R.string.all),
            TabInitializer(FindTab.PROVIDER, { TabSearchFragment.newInstance(it) }, R.string.tab_providers),
            TabInitializer(FindTab.CLINIC, { TabSearchFragment.newInstance(it) }, R.string.tab_clinics),

            )

        // Keyed by tab id via associateBy; if two initializers shared an id, only the last would
        // be kept.
        tabController =
                ViewPagerTabController(tabs.associateBy { it.id })
        // Pages and their titles follow the order of tabs, with each title resolved from its
        // string resource.
        val adapter = EasyViewPagerAdapter(
            childFragmentManager,
            tabs,
            { _, input -> input.generateFragment() },
            { _, input -> getString(input.title) }
        )

        tabController.setup(binding.viewPager, adapter)

        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Keeps every page alive. Typing only reloads the active page, so the other pages can hold
        // results for an older query until they are selected.
        binding.viewPager.offscreenPageLimit = tabs.size
        binding.viewPager.addOnPageChangeListener(
            EasyPageChangeListener(
                onPageSelected = {
                    // Reload the newly selected page with the current query
                    val newTab = with(tabController) { it.getTabByPos() }
                    tabController.switchTab(newTab)
                    val tab = tabController.activePage as? TabSearchFragment
                    val input = binding.edtSearch.trimText

                    tab?.loadData(input)
                },
            )
        )
        // Posted so the initial switch to ALL runs after the pager has been attached and laid out.
        binding.viewPager.post { tabController.switchTab(FindTab.ALL) }
    }

    private fun onQueryChange(query: String) {
        // If the active page is not yet a TabSearchFragment, the query is dropped. The
        // page-selected reload later loads the current text.
        val tab = tabController.activePage as? TabSearchFragment ?: return
        tab.loadData(query)
    }

    override fun onClickViewAll(tab: FindTab) {
        tabController.switchTab(tab)
    }

    /**
     * Opens the booking screen in a new activity, preset with the chosen doctor's id.
     */
    override fun onClickDoctor(doctor: IamDoctor) {
        startActivity(
            buildFragmentIntent(
                BookClinicVisitV2Fragment::class, BookClinicVisitV2Fragment.newArgs(
                    BookApptSmallInput.newArgsForDoctor(doctor.id)
                )
            )
        )
    }

    /**
     * Same booking screen, preset with the clinic's id instead.
     */
    override fun onClickClinic(clinic: IamClinic) {
        startActivity(
            buildFragmentIntent(
                BookClinicVisitV2Fragment::class, BookClinicVisitV2Fragment.newArgs(
                    BookApptSmallInput.newArgsForClinic(clinic.id)
                )
            )
        )
    }

}
