/*
 * Shows consultation cancel reasons as a selectable list, followed by a final "other" row that
 * reveals a free-text field. The chosen row index lives in the view model's selectedLV, and every
 * row click updates it through selectPos. The observer on selectedLV then toggles the send button
 * and the text field. On send, the index is resolved against reasonsLV to either a list entry or
 * the typed text and passed to sendCancelReason. When finishedLV fires, the host activity closes.
 * setupViews must create mAdapter before reasons arrive or a row is clicked, since buildData and
 * onClickItem both use it.
 */
package com.galvoro.evrovik.ui.feedback

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.extensions.gone
import co.velvezo.extensions.visible
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentCancelFeedbackBinding
import com.galvoro.evrovik.databinding.ItemSelectionBinding
import com.galvoro.evrovik.injection.module.AppVMPFactory
import com.galvoro.evrovik.ui.feedback.viewholder.CancelReasonDisplay
import com.galvoro.evrovik.ui.feedback.viewholder.CancelReasonVH

class ChatFeedbackFragment : BaseMVVMFragment<ChatFeedbackVM, AppVMPFactory, FragmentCancelFeedbackBinding>() {
    private var mConsultId: Int? = null
    private lateinit var mAdapter: MultipleTypeAdapter
    companion object {
        const val EXTRA_CONSULT_ID = "EXTRA_CONSULT_ID"
        fun newInstance(consultId: Int): ChatFeedbackFragment {
            val fragment = ChatFeedbackFragment()
            fragment.arguments = newArgs(consultId)
            return fragment
        }

        /**
         * extractData reads this bundle back under the same key.
         */
        fun newArgs(consultId: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt(EXTRA_CONSULT_ID, consultId)
            return bundle
        }
    }

    override fun extractData(bundle: Bundle) {
        // Bundle.getInt returns 0 when the key is absent, so a missing argument becomes consult id
        // 0.
        mConsultId = bundle.getInt(EXTRA_CONSULT_ID)
    }

    override fun doObserver(): (ChatFeedbackVM.() -> Unit) = {
        observeLV(selectedLV) { pos ->
            updateView(binding!!, pos)
        }
        observeLV(reasonsLV) { list ->
            buildData(list)
        }
        observeLV(finishedLV) {
            activity?.finish()
        }
    }

    override val setupViews: (FragmentCancelFeedbackBinding.() -> Unit) = {
        val binding = this
        binding.run {
            root.safeAreaPadding()
            toolbar.setNavigationOnClickListener {
                sendToNav {
                    it.goBack()
                }
            }
            rvData.layoutManager = LinearLayoutManager(requireContext())
            // This assignment initialises the lateinit adapter that buildData and onClickItem
            // depend on.
            mAdapter = MultipleTypeAdapter.Builder()
                .register(0, CancelReasonVH::class) {
                    // View type 0 matches the type given to every RowContainer in buildData.
                    CancelReasonVH(it as ItemSelectionBinding, onClickItem)
                }
                .build()
            rvData.adapter = mAdapter

            btnSend.setOnClickListener {
                sendReason(binding)
            }
        }
    }

    private fun sendReason(binding: FragmentCancelFeedbackBinding) {
        // Nothing is sent until reasons have loaded and a row has been selected.
        val list = viewModel.reasonsLV.value ?: return
        viewModel.selectedLV.value?.run {
            // The last row (index == list.size) is the free-text "other" option
            val reason = if (this == list.size) {
                binding.edtOther.text.trim().toString()
            } else {
                list[this]
            }
            viewModel.sendCancelReason(mConsultId, reason)
        }
    }

    private val onClickItem: ((Int) -> Unit) = onClick@{ pos ->
        if (pos == -1) return@onClick
        // With no earlier selection the previous index is -1, so only the new row is marked
        // selected.
        val lastPos = viewModel.selectedLV.value ?: -1
        if (lastPos != -1) {
            (mAdapter.getDisplayObject(lastPos) as CancelReasonDisplay).isSelected = false
        }
        (mAdapter.getDisplayObject(pos) as CancelReasonDisplay).isSelected = true
        // Both the old and the new row are refreshed so their selection state redraws. For
        // example, moving from row 1 to row 3 clears row 1 and marks row 3.
        mAdapter.notifyItemChanged(lastPos)
        mAdapter.notifyItemChanged(pos)
        viewModel.selectPos(pos)
    }

    private fun buildData(it: List<String>?) {
        val data =
            ArrayList<RowContainer<*, *>>().apply {
                it?.forEach { reason ->
                    add(RowContainer<String, CancelReasonDisplay>(0, CancelReasonDisplay(reason, false)))
                }
                // The "other" row is always appended, even when the list is null, so it sits at
                // index list.size. With 3 reasons it is index 3.
                add(
                    RowContainer<String, CancelReasonDisplay>(
                        0,
                        CancelReasonDisplay(getString(R.string.other_label), false)
                    )
                )
            }
        mAdapter.submitList(data)
    }

    private fun updateView(binding: FragmentCancelFeedbackBinding, pos: Int?) {
        // The button is disabled only when the position is exactly -1.
        binding.btnSend.isEnabled = pos == null || pos != -1
        val list = viewModel.reasonsLV.value ?: arrayListOf()
        // The text field appears only when the "other" row is selected, e.g. index 3 with 3
        // reasons.
        if (pos == null || pos != list.size) {
            binding.edtOther.gone()
        } else {
            binding.edtOther.visible()
        }
    }
}
