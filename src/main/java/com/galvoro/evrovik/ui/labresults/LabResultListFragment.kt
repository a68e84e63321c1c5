/*
 * Shows a searchable, pull-to-refresh list of either lab reports or instruction notes, chosen by
 * an enum ordinal in the arguments. Text changes, swipe refresh and view creation all call
 * searchLabResult, scrolling asks for more, and each emitted row list goes into a two-type
 * adapter. While the view exists, paid and viewed events from the default EventBus are passed to
 * the view model.
 */
package com.galvoro.evrovik.ui.labresults

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.CustomRecyclerViewScrollListener
import com.galvoro.core.ui.EasyTextWatcher
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.adapter.EasyItemCallback
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.core.util.runLoading
import com.galvoro.core.util.extensions.doStop
import com.galvoro.core.util.extensions.goPlay
import co.velvezo.safeAreaPadding
import co.velvezo.extensions.visible
import co.velvezo.extensions.textAsString
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.labresult.LabResult
import com.galvoro.evrovik.databinding.FragmentLabResultsBinding
import com.galvoro.evrovik.databinding.ItemInstructionNoteBinding
import com.galvoro.evrovik.databinding.ItemLabResultBinding
import com.galvoro.evrovik.eventbus.PatientPaidLabResultEvent
import com.galvoro.evrovik.eventbus.PatientViewedLabResultEvent
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.labresults.inote.InstructionNoteFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class LabResultListFragment : BaseMVVMFragment<LabResultVM, AppVMPFP2, FragmentLabResultsBinding>() {

    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var shimmerView: ShimmerFrameLayout

    /**
     * Built on first access. View type 1 binds lab result rows and type 2 binds instruction note
     * rows, each with its own click lambda.
     */
    private val adapter: MultipleTypeAdapter by lazy {
        val builder = MultipleTypeAdapter.Builder()

        builder.register(1, LabReportNormalVH::class) { itemBinding: ItemLabResultBinding ->
            LabReportNormalVH(itemBinding, onClickNormalItemListener)
        }

        builder.register(2, InstructionNoteVH::class) { itemBinding: ItemInstructionNoteBinding ->
            InstructionNoteVH(itemBinding, onClickINote)
        }

        // Two LabResult rows count as the same item when their labReportId matches, so an updated
        // result keeps its row. Any other row objects fall back to equals.
        builder.setCallback(callback = EasyItemCallback(
            areItemsTheSame = { oldItem, newItem ->
                val old = oldItem.original
                val new = newItem.original

                if (old is LabResult && new is LabResult) {
                    return@EasyItemCallback old.labReportId == new.labReportId
                } else {
                    return@EasyItemCallback old == new
                }
            },
            changePayload = { _, _ -> "" }
        ))

        builder.build()
    }

    /**
     * Casts the row's display object to LabResult and opens the details screen with its report id.
     * A row holding another type throws ClassCastException.
     */
    private val onClickNormalItemListener: (Int) -> Unit = { position ->
        val labResult = adapter.getDisplayObject(position) as LabResult
        startActivity(LabResultDetailsActivity.getIntent(requireContext(), labResult.labReportId))
    }

    /**
     * Every text change reruns the search with the full text. The clear icon shows only while the
     * box is non-empty.
     */
    override val setupViews: (FragmentLabResultsBinding) -> Unit = {
        it.root.safeAreaPadding()
        it.edtSearch.addTextChangedListener(EasyTextWatcher({ text ->
            viewModel.searchLabResult(text.toString())
            it.ivClear.visibility = if (text.toString().isEmpty()) View.INVISIBLE else View.VISIBLE
        }))
        it.ivClear.setOnClickListener { onClickClear() }
        initUI(it)
    }

    /**
     * Takes the row's original object, not its display object, and opens the instruction note
     * fragment in a generic host activity.
     */
    private val onClickINote: (Int) -> Unit = { position ->
        val labResult = adapter.getOriginal(position) as LabResult
        startActivity(
            OpenActivity2.getIntent(
                context = context,
                fragmentClass = InstructionNoteFragment::class.java,
                args = InstructionNoteFragment.createArgs(labReportId = labResult.labReportId)
            )
        )
    }

    /**
     * A null binding skips the emission.
     */
    override fun doObserver(): LabResultVM.() -> Unit = {
        observeLV(liveData = rowsLD) { rows ->
            binding?.displayLabResults(rows)
        }
    }

    override fun extractData(bundle: Bundle) {
        // A missing key reads as 0, the first LabResultType constant. An ordinal past the enum's
        // size throws.
        viewModel.labResultType = LabResultType.values()[bundle.getInt(EXTRA_LAB_RESULT_TYPE)]
    }

    private fun initUI(it: FragmentLabResultsBinding) {
        it.tvTitle.setText(if (viewModel.labResultType == LabResultType.NORMAL) R.string.lab_reports else R.string.instruction_notes)
        layoutManager = LinearLayoutManager(context)
        it.rvLabResults.layoutManager = layoutManager
        it.rvLabResults.adapter = adapter
        it.toolBar.setNavigationOnClickListener { activity?.onBackPressed() }
        it.rvLabResults.addOnScrollListener(CustomRecyclerViewScrollListener(
            getLayoutManager = { layoutManager },
            onLoadMore = { viewModel.loadMore() },
            onScrollDown = { CoreViewUtil.hideKeyboard(activity) }
        ))
        CoreViewUtil.setColorSwipeLayout(it.swipeRefreshLayout)
        it.swipeRefreshLayout.setOnRefreshListener { resetList() }
        // onViewCreated calls goPlay on this lateinit field, so this assignment must run first or
        // the access throws.
        shimmerView = it.root.requireViewById<ShimmerFrameLayout>(R.id.shimmer_view)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the ordinal under the same key that createArgs and extractData use.
        outState.putInt(EXTRA_LAB_RESULT_TYPE, viewModel.labResultType.ordinal)
    }

    private fun onClickClear() {
        // If the box is already empty, nothing happens. Otherwise setText also fires the watcher,
        // so the empty search is requested again.
        if (binding!!.edtSearch.textAsString.isEmpty()) return
        binding!!.edtSearch.setText("")
        viewModel.searchLabResult("")
    }

    /**
     * A refresh keeps the current filter instead of clearing it.
     */
    private fun resetList() {
        viewModel.searchLabResult(binding!!.edtSearch.textAsString)
    }

    /**
     * Stops the shimmer placeholder and reveals the list and search group before handing over the
     * rows.
     */
    private fun FragmentLabResultsBinding.displayLabResults(rows: List<RowContainer<*, *>>) {
        swipeRefreshLayout.visible()
        groupSearch.visible()
        shimmerView.doStop()
        adapter.submitList(rows)
    }

    override fun showLoading(loadingStatus: Status?) {
        binding?.swipeRefreshLayout?.runLoading(loadingStatus)
    }

    override fun logScreenFirebase() {
        if (viewModel.labResultType == LabResultType.NORMAL)
            logOnlyScreenName("ProfileLabReport")
        else
            logOnlyScreenName("ProfileInstructionNote")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shimmerView.goPlay()
        viewModel.searchLabResult(binding!!.edtSearch.textAsString)
        // This is paired with unregister in onDestroyView, so events reach the fragment only while
        // its view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The paid and viewed handlers both pass the event's lab result to updateLabResult.
     */
    @Subscribe
    fun onPatientPaidLabResultEvent(event: PatientPaidLabResultEvent) {
        viewModel.updateLabResult(event.labResult)
    }

    @Subscribe
    fun onPatientViewedLabResultEvent(event: PatientViewedLabResultEvent) {
        viewModel.updateLabResult(event.labResult)
    }

    companion object {
        const val EXTRA_LAB_RESULT_TYPE = "extra_lab_result_type"

        @JvmStatic
        fun createArgs(type: LabResultType): Bundle {
            val bundle = Bundle()
            bundle.putInt(EXTRA_LAB_RESULT_TYPE, type.ordinal)
            return bundle
        }

        @JvmStatic
        fun newInstance(bundle: Bundle): LabResultListFragment {
            val fragment = LabResultListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
