/*
 * Shows the results for one search tab as a list of doctors, clinics, section headers and AI
 * suggestions. The view model publishes rows, which go to a multi-type adapter, and the empty
 * layout or the list is shown to match them. Row taps go to the parent fragment when it implements
 * TabSearchInteraction. Scrolling calls loadMore, pull-to-refresh calls reload, and the tab is
 * read from the arguments in extractData and saved again in onSaveInstanceState.
 */
package com.galvoro.evrovik.ui.home.searchv2

import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Bundle
import co.velvezo.extensions.invisible
import co.velvezo.extensions.visibleOrInvisible
import com.evrovik.entities.iam.clinic.IamClinic
import com.evrovik.entities.iam.doctor.IamDoctor
import com.galvoro.core.mvvm.CoreVMPF2
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.CustomRecyclerViewScrollListener
import com.galvoro.core.ui.adapter.EasyItemCallback
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.justSetup
import com.galvoro.core.util.extensions.createFragmentInstance
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.evrovik.databinding.FragmentFindBookTabBinding

class TabSearchFragment : BaseMVVMFragment<TabSearchVM, CoreVMPF2, FragmentFindBookTabBinding>() {

    /**
     * Lazy so the adapter is built on first use, after the listener properties declared below are
     * set; built eagerly here, it would capture them while still null.
     */
    private val adapter by lazy { createAdapter() }

    override val setupViews: FragmentFindBookTabBinding.() -> Unit = {
        val lm = LinearLayoutManager(context)
        rvMain.justSetup(lm, adapter)
        rvMain.addOnScrollListener(CustomRecyclerViewScrollListener({ lm }, { viewModel.loadMore() }))
        swipeRefresh.setOnRefreshListener {
            viewModel.reload()
        }
    }

    fun enableAiChat(enable: Boolean) {
        viewModel.enableAiChat(enable)
    }
    val onClickAiSuggest = OnActionItemListener { position ->
        adapter.getOriginal<String>(position).let {
            getInteraction()?.onClickAISuggestion(it)
        }
    }
    val onClickDoctorListener = OnActionItemListener { position ->
        adapter.getOriginal<IamDoctor>(position).let {
            getInteraction()?.onClickDoctor(it)
        }
    }
    val onClickClinicListener = OnActionItemListener { position ->
        adapter.getOriginal<IamClinic>(position).let {
            getInteraction()?.onClickClinic(it)
        }
    }

    /**
     * A header with a null type has its view-all button hidden by TypeHeaderVH, so only typed
     * headers reach onClickViewAll.
     */
    val onClickViewAllListener = OnActionItemListener { position ->
        adapter.getOriginal<HeaderObj>(position).let { model ->
            /*
                type != null -> show view all
             */
            model.type?.let {
                getInteraction()?.onClickViewAll(it)
            }
        }
    }

    // View types: 1 doctor, 2 clinic, 3 section header, 4 AI suggestion
    private fun createAdapter(): MultipleTypeAdapter = MultipleTypeAdapter.Builder().apply {
        register(1, DoctorInTabVH::class) {
            DoctorInTabVH(it, onClickDoctorListener)
        }
        register(4, AISearchSuggestionVH::class) {
            AISearchSuggestionVH(it, onClickAiSuggest)
        }
        register(2, ClinicInTabVH::class) {
            ClinicInTabVH(it, onClickClinicListener)
        }
        register(3, TypeHeaderVH::class) {
            TypeHeaderVH(it, onClickViewAllListener)
        }
        // Row comparison for list diffing comes from EasyItemCallback.compareRowIns.
        callback = EasyItemCallback.compareRowIns()

    }.build()


    override fun logScreenFirebase() {
        logOnlyScreenName(SCREEN_NAME)
    }

    override fun extractData(bundle: Bundle) {
        (bundle.getCustom<FindTab>(EXTRA_TAB)!!).let {
            viewModel.tab = it
        }
    }

    /**
     * Stores the current tab under the same key extractData reads, so a recreated fragment gets it
     * back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putCustom(EXTRA_TAB, viewModel.tab)
    }

    override fun showLoading(loadingStatus: Status?) {
        // The spinner shows only for LOADING; a null status or any other status stops it.
        binding!!.swipeRefresh.isRefreshing = loadingStatus == Status.LOADING
    }

    /**
     * Null when the parent is missing or does not implement the interface, and taps are then
     * dropped.
     */
    fun getInteraction(): TabSearchInteraction? = this.parentFragment as? TabSearchInteraction

    override fun doObserver(): TabSearchVM.() -> Unit = {
        observeLV(searchRowsLD) {
            binding!!.onSubmitRows(it)
        }
    }
    fun FragmentFindBookTabBinding.onSubmitRows(rows : List<RowContainer<*, *>>?) {
        adapter.submitList(rows)
        // Null rows hide both the list and the empty layout; an empty list shows only the empty
        // layout, and three rows show only the list.
        if (rows == null) {
            layoutEmpty.root.invisible()
            rvMain.invisible()
        } else {
            layoutEmpty.root.visibleOrInvisible(rows.isEmpty())
            rvMain.visibleOrInvisible(!rows.isEmpty())
        }
    }

    fun loadData(query : String) {
        viewModel.loadData(query)
    }
    companion object {
        const val EXTRA_TAB = "extra_tab"
        /**
         * Puts the tab under EXTRA_TAB, which extractData requires.
         */
        fun newInstance(tab: FindTab): TabSearchFragment = createFragmentInstance(TabSearchFragment::class.java) {
            putCustom(EXTRA_TAB, tab)
        }

        const val SCREEN_NAME = "FindBySearch"
    }
}
