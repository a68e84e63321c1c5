/*
 * Shows a searchable list of doctors and opens a doctor's profile, clinic visit booking or consult
 * request from a row. setupViews wires the views and runs a first search. Typing, pull-to-refresh
 * and cancel all go through searchNow, which passes the current query text to viewModel.search.
 * Scrolling calls viewModel.loadMore. doObserver feeds rowsLD into the adapter, and showLoading
 * drives the refresh spinner. Each row listener resolves the tapped position to a DoctorInTrusted
 * before starting its screen.
 */
package com.galvoro.evrovik.ui.trustedmodel

import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.extensions.invisible
import co.velvezo.extensions.textAsString
import co.velvezo.extensions.visible
import co.velvezo.safeAreaPadding
import com.evrovik.entities.consult.RequestConsultData
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.CustomRecyclerViewScrollListener
import com.galvoro.core.ui.EasyTextWatcher
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.itemdecoration.StartEndDecoration
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentTrustedModelSearchDoctorBinding
import com.galvoro.evrovik.databinding.ItemTrustedModelTrustedDoctorBinding
import com.galvoro.evrovik.injection.module.AppVMPFactory
import com.galvoro.evrovik.ui.appointment.bookv2.BookApptSmallInput
import com.galvoro.evrovik.ui.appointment.bookv2.firststep.BookClinicVisitV2Fragment
import com.galvoro.evrovik.ui.doctor.DoctorProfileNewActivity
import com.galvoro.evrovik.ui.teleconsult.requestv2.RequestConsultWizardActivity

/**
 * Find doctor in trusted model
 */
class TrustedSearchFragment : BaseMVVMFragment<TrustedSearchVM, AppVMPFactory, FragmentTrustedModelSearchDoctorBinding>() {

    /**
     * Assigned in setupViews before the scroll listener is created; reading it earlier throws.
     */
    lateinit var layoutManager: LinearLayoutManager

    /**
     * Lazy, so the adapter is first built in setupViews, after the listener fields declared below
     * are already initialised.
     */
    private val adapter: MultipleTypeAdapter by lazy {
        val adapter = MultipleTypeAdapter.Builder().register(0,
                DoctorVH::class) {
            DoctorVH(it as ItemTrustedModelTrustedDoctorBinding,
                    onClickCardListener,
                    onClickVisitListener,
                    onClickConsultListener
            )
        }.build()
        adapter
    }


    /**
     * Order matters: the layout manager, decoration, scroll listener and adapter are set before
     * the first searchNow, so the first rows have a list to land in.
     */
    override val setupViews: (FragmentTrustedModelSearchDoctorBinding) -> Unit = { binding ->

        binding.root.safeAreaPadding()
        binding.toolBar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        binding.btnSearch.setOnClickListener {
            onClickSearch(binding)
        }
        binding.btnCancelSearch.setOnClickListener {
            onCancelSearch(binding)
        }

        //SwipeRefreshLayout
        binding.swipeRefresh.setOnRefreshListener {
            searchNow()
        }

        binding.edtSearch.addTextChangedListener(EasyTextWatcher({
            // Each edit re-runs the search with the full current text.
            searchNow()
        }))

        // just a simple recyclerview
        layoutManager = LinearLayoutManager(context)
        binding.rvMain.layoutManager = layoutManager

        val horizontalSpacing = resources.getDimensionPixelSize(R.dimen.padding_18)
        binding.rvMain.addItemDecoration(StartEndDecoration(horizontalSpacing,
                0,
                horizontalSpacing))
        val scrollListener = CustomRecyclerViewScrollListener({ layoutManager }, {
            // The lambda reads the layoutManager field each time, so it sees the instance assigned
            // above.
            viewModel.loadMore()
        })
        binding.rvMain.addOnScrollListener(scrollListener)

        // pair views
        binding.rvMain.adapter = adapter

        searchNow()
    }

    override fun doObserver(): (TrustedSearchVM) -> Unit = { viewModel ->

        // Observer ROWS
        observeLV(viewModel.rowsLD) {
            // The adapter receives the whole row list from the LiveData on each emission.
            this.adapter.submitList(it)
        }
    }
    /**
     * on click of list
     */

    private val onClickCardListener = OnActionItemListener { pos ->
        // Open the doctor's profile
        adapter.getOriginal<DoctorInTrusted>(pos).let {
            // The doctor id is passed to the profile intent as a string.
            startActivity(DoctorProfileNewActivity.getIntent("${it.id}"))
        }
    }

    private val onClickVisitListener = OnActionItemListener { pos ->

        // Open the clinic visit booking screen for this doctor
        adapter.getOriginal<DoctorInTrusted>(pos).let {
            // Builds the booking arguments from the doctor id alone.
            val args = BookApptSmallInput.newArgsForDoctor(it.id)
            startActivity(OpenActivity2.getIntent(activity, BookClinicVisitV2Fragment::class.java, BookClinicVisitV2Fragment.newArgs(args)))
        }
    }

    private val onClickConsultListener = OnActionItemListener { pos ->
        adapter.getOriginal<DoctorInTrusted>(pos).let {

            // Starts from a default RequestConsultData and sets only doctorId.
            val args = RequestConsultData().copy(doctorId = it.id)
            startActivity(RequestConsultWizardActivity.makeIntent(requireContext(), requestConsultData = args))
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("FindBySearch")
    }

    /**
     * cancel search
     */
    fun onCancelSearch(binding: FragmentTrustedModelSearchDoctorBinding) {
        // Empties the query so the search at the end of this method runs with an empty string.
        binding.edtSearch.setText("")
        binding.toolBar.visible()
        binding.groupSearch.invisible()
        CoreViewUtil.hideKeyboard(activity)
        searchNow()
    }

    /**
     * Only swaps the toolbar for the search group and focuses the field; the search itself runs as
     * the text changes.
     */
    fun onClickSearch(binding: FragmentTrustedModelSearchDoctorBinding) {
        binding.toolBar.invisible()
        binding.groupSearch.visible()
        binding.edtSearch.requestFocus()
        CoreViewUtil.showKeyboard(activity)
    }

    fun searchNow() {
        // Uses binding!!, so it must only be called while the view binding exists.
        val text = binding!!.edtSearch.textAsString
        viewModel.search(text)
    }

    override fun showLoading(loadingStatus: Status?) {
        // The spinner shows only for Status.LOADING; any other status, including null, hides it.
        binding!!.swipeRefresh.isRefreshing = loadingStatus == Status.LOADING
    }
}
