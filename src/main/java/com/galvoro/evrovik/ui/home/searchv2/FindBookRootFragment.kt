/*
 * Runs a search screen where an empty query shows a list of specialities and any other query shows
 * a three-tab pager of results. Each text change passes the trimmed query to the active tab's
 * TabSearchFragment, and changing pages reloads the new page with the current text. The view model
 * supplies specialities and an AI-chat flag, which set the list, a delayed keyboard, and the logo,
 * hint and send button. Tab fragments call back through TabSearchInteraction to open clinic,
 * doctor or AI screens, or to jump to another tab.
 */
package com.galvoro.evrovik.ui.home.searchv2

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.extensions.invisible
import co.velvezo.extensions.trimText
import co.velvezo.extensions.visible
import co.velvezo.extensions.visibleOrInvisible
import co.velvezo.safeAreaPadding
import com.lib.tabhost.TabInit
import com.lib.tabhost.ViewPagerTabController
import com.evrovik.entities.iam.clinic.IamClinic
import com.evrovik.entities.iam.doctor.IamDoctor
import com.evrovik.entities.others.HealthCard
import com.galvoro.core.mvvm.CoreVMPF2
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.EasyTextWatcher
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.adapter.EasyViewPagerAdapter
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.itemdecoration.StartEndDecoration
import com.galvoro.core.util.hideKeyboardInFocus
import com.galvoro.core.util.justSetup
import com.galvoro.foundation.ai.ui.AiActivity
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentFindBookRootBinding
import com.galvoro.evrovik.databinding.ItemSpecialityBinding
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.ui.clinic.ClinicActivity
import com.galvoro.evrovik.ui.doctor.DoctorProfileNewActivity
import com.galvoro.evrovik.ui.home.SpecialistProviderFragment
import com.galvoro.photo.view.EasyPageChangeListener

class FindBookRootFragment : BaseMVVMFragment<FindBookRootVM, CoreVMPF2, FragmentFindBookRootBinding>(),
    TabSearchInteraction {

    /**
     * Builds each tab from a FindTab, a title resource and a factory; generateFragment hands its
     * own id to the factory, so tabs that share one factory still get different fragments.
     */
    class TabInitializer(
        val id: FindTab,
        val generateFrg: (id: FindTab) -> Fragment,
        @StringRes val title: Int
    ) : TabInit {
        override fun getTabView(): View? = null

        override fun generateFragment(): Fragment {
            return generateFrg.invoke(id)
        }
    }

    /**
     * Registers one view type, 0, bound to ItemSpecialityBinding, and sends row clicks to
     * onClickListener. Because the adapter is lazy, it is built on first use in setupViews, after
     * onClickListener below has been set.
     */
    private val adapter: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.Builder()
            .register(0) { itemBinding: ItemSpecialityBinding ->
                SpecialityVH(itemBinding, onClickListener)
            }
            .build()
    }
    /**
     * Assigned only in setupViewPagers; onQueryChange, bindViewAiChat and onClickViewAll throw if
     * they run before that.
     */
    lateinit var tabController: ViewPagerTabController<FindTab, TabInitializer>
    override val setupViews: (FragmentFindBookRootBinding.() -> Unit)? = {
        root.safeAreaPadding()
        contentRoot.hideKeyboardInFocus()
        btnNavBack.setOnClickListener { triggerBack() }
        btnSendAction.setOnClickListener { onClickAISuggestion(edtSearch.text.trim().toString()) }
        edtSearch.addTextChangedListener(EasyTextWatcher({
            // Here this is the binding receiver of setupViews, passed on so onQueryChange can swap
            // layouts.
            onQueryChange(this, it.toString().trim())
            // The send button is only toggled while AI chat is on, so with AI chat off its
            // visibility is left as it was.
            if (viewModel.enableAiChat.value == true) {
                btnSendAction.visibleOrInvisible(it.toString().isNotEmpty())
            }
        }))
        rvSpecialist.justSetup(
            LinearLayoutManager(context), adapter, StartEndDecoration.newInstance(
                R.dimen.size_12,
                R.dimen.size_12,
                requireContext()
            )
        )
        setupViewPagers(this)
        viewModel.loadData()
    }

    override fun doObserver(): (FindBookRootVM.() -> Unit) = {
        observeLV(specialistLD) {
            // Each new specialities list also schedules the keyboard 200 ms later; binding!!
            // assumes the view still exists when the value arrives.
            adapter.submitList(it)
            binding!!.apply {
                edtSearch.postDelayed({
                    showKeyboard(edtSearch)
                }, 200)
            }
        }
        observeLV(enableAiChat) { enable ->
            bindViewAiChat(enable == true)
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("Find")
    }

    @SuppressLint("SetTextI18n")
    override fun onClickAISuggestion(term: String) {
        startActivity(AiActivity.getIntent(requireContext(), term))
        // Clearing the field fires the text watcher with an empty query, which brings the
        // specialities layout back.
        binding!!.edtSearch.setText("")
    }

    override fun onClickClinic(clinic: IamClinic) {
        // Clinic id goes as a string under key "id"; doctors below use key "data", and a null
        // doctor id is passed as null.
        startActivity(AppDeepLink.Builder(ClinicActivity::class.java)
            .data("id", clinic.id.toString())
            .build())
    }

    override fun onClickDoctor(doctor: IamDoctor) {
        startActivity(
            AppDeepLink.Builder(
                DoctorProfileNewActivity::class.java
            ).data("data", doctor.id?.toString()).build()
        )
    }

    override fun onClickViewAll(tab: FindTab) {
        tabController.switchTab(tab)
    }

    fun bindViewAiChat(enable: Boolean) {
        if (enable) {
            binding!!.ivAiLogo.setImageResource(R.drawable.ic_ai_chat_logo)
            binding!!.edtSearch.hint = getString(R.string.ai_chat_hint_search)
        } else {
            binding!!.ivAiLogo.setImageResource(R.drawable.ic_ai_chat_search_black)
            binding!!.edtSearch.hint = getString(R.string.hint_find_n_book_search)
        }
        // Only the ALL tab gets the AI flag, and if its page does not exist yet the flag is not
        // forwarded.
        val fragment = tabController.getPageByTab(FindTab.ALL) as TabSearchFragment?
            ?: return
        fragment.enableAiChat(enable)
    }

    fun onQueryChange(binding: FragmentFindBookRootBinding, query: String) {
        // The query is trimmed before this call, so "   " counts as empty and shows specialities.
        if (query.isEmpty()) {
            binding.layoutResults.invisible()
            binding.layoutSpecialities.visible()
        } else {
            binding.layoutResults.visible()
            binding.layoutSpecialities.invisible()
        }

        // The layouts are swapped even when there is no active page; only the load is skipped.
        val fragment =
            tabController.activePage as TabSearchFragment?
                ?: return
        fragment.loadData(query)
    }

    fun setupViewPagers(binding: FragmentFindBookRootBinding) {
        val items = listOf(
            TabInitializer(FindTab.ALL, { tab -> TabSearchFragment.newInstance(tab) }, R.string.all),
            TabInitializer(
                FindTab.PROVIDER,
                { tab -> TabSearchFragment.newInstance(tab) },
                R.string.tab_providers
            ),
            TabInitializer(
                FindTab.CLINIC,
                { tab -> TabSearchFragment.newInstance(tab) },
                R.string.tab_clinics
            ),
        )

        // Keyed by FindTab, so each tab id maps to one initializer.
        tabController = ViewPagerTabController(items.associateBy { it.id })
        val adapter = EasyViewPagerAdapter(childFragmentManager,
            items,
            { _, input -> input.generateFragment() },
            { _, input -> getString(input.title) })
        tabController.setup(binding.viewPager, adapter)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // With three items the limit is 3, which keeps every page alive so
        // getPageByTab(FindTab.ALL) can find it later.
        binding.viewPager.offscreenPageLimit = items.size
        // Maps the page position to its tab, marks it active and reruns the current text, so after
        // typing "derm" a move to Clinics searches "derm" there.
        val onPageChange: (Int) -> Unit = {
            val tab = with(tabController) { it.getTabByPos() }
            tabController.switchTab(tab)
            val currentFragment = tabController.activePage as TabSearchFragment?
            currentFragment?.loadData(binding.edtSearch.trimText)
        }
        binding.viewPager.addOnPageChangeListener(
            EasyPageChangeListener(onPageSelected = onPageChange)
        )
        // Posting waits until the pager is attached and laid out before the first tab is selected.
        binding.viewPager.post {
            tabController.switchTab(FindTab.ALL)
        }
    }

    private val onClickListener = OnActionItemListener {
        // The clicked row's original item is cast to HealthCard, and its id opens
        // SpecialistProviderFragment through OpenActivity2.
        val healthCard = adapter.getOriginal(it) as HealthCard
        OpenActivity2.getIntent(
            requireContext(),
            SpecialistProviderFragment::class.java,
            SpecialistProviderFragment.buildArgs(healthCard.id)
        ).also { it1 -> startActivity(it1) }
    }
}
