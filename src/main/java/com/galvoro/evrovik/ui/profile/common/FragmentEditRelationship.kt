/*
 * Shows a list of relationships for a patient profile, lets the user pick one and save it. The
 * profile arrives through extractData into the view model, and setupViews asks the view model for
 * the relationship rows, which come back through rowsRelationshipLD into the adapter. Tapping a
 * row stores its objectId in the view model and calls updateRelationShip, while Save calls
 * saveRelationShip. The bottomButtonLoadingLD status drives the loading widget, and when that
 * widget reports the end of loading, the screen returns the profile as a fragment result and
 * navigates back.
 */
package com.galvoro.evrovik.ui.profile.common

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.adapter.EasyItemCallback
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.justSetup
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentEditRelationshipPatientBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.custom.WidgetLoadingSuccess
import com.galvoro.evrovik.ui.familyfriend.DialogRelationshipVH
import com.galvoro.evrovik.ui.others.DataListable
import com.galvoro.evrovik.ui.widget.SimpleDividerItemDecoration

class FragmentEditRelationship :
    BaseMVVMFragment<EditPatientProfileVM, AppVMPFP2, FragmentEditRelationshipPatientBinding>(),
    WidgetLoadingSuccess.OnLoadingListener {

    /**
     * Rows are requested before the RecyclerView is set up, but they only reach the adapter
     * through the observer registered in doObserver.
     */
    override val setupViews: (FragmentEditRelationshipPatientBinding.() -> Unit)? =
        {
            rootView.safeAreaPadding()
            toolBar.setNavigationOnClickListener { onBackHandled() }
            viewModel.getRelationship()
            rvRelationship.justSetup(layoutManager = LinearLayoutManager(context), adapter = adapter, itemDecoration = SimpleDividerItemDecoration(
                requireContext(), R.drawable.line_divider))
            btnSave.onClick { saveRelationshipSelect() }
            loading.listener = this@FragmentEditRelationship
        }

    /**
     * Uses a single view type, 0. Two rows count as the same item when both originals are
     * DataListable with equal objectId, and otherwise when the originals are equal; the change
     * payload is an empty string in every case.
     */
    private val adapter by lazy {
        MultipleTypeAdapter.Builder()
            .register(0, DialogRelationshipVH::class, {
                DialogRelationshipVH(it, OnActionItemListener { position -> onSelected(position) })
            })
            .setCallback(EasyItemCallback<RowContainer<*, *>>(areItemsTheSame = { old, new ->
                if (old.original is DataListable && new.original is DataListable)
                    (old.original as DataListable).objectId == (new.original as DataListable).objectId
                else old.original == new.original
            }, changePayload = { old, temp -> "" }))
            .build()
    }

    override fun doObserver(): ((EditPatientProfileVM).() -> Unit)? {
        return {
            observeLV(bottomButtonLoadingLD) { status ->
                handleLoading(status)
            }

            observeLV(rowsRelationshipLD) { rowsRelationship ->
                adapter.submitList(rowsRelationship)
            }
        }
    }

    private fun handleLoading(status: Status) {
        binding!!.loading.setStatus(status)
    }

    override fun extractData(bundle: Bundle) {
        viewModel.patientProfileLD.value = ConstProfile.getPatientProfileBundle(bundle)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ProfileEditRelation")
    }

    override fun onBackHandled(): Boolean {
        // The result is set before going back, so the previous screen receives the profile the
        // view model holds at that moment.
        setFragmentResult(ConstProfile.sendPatientProfileBundle(viewModel.patientProfileLD.value))
        sendToNav { it.goBack() }
        return true
    }

    //region RelationShip
    fun onSelected(position: Int) {
        // The cast assumes every row's original is a DataListable.
        viewModel.relationShipSelected = (adapter.getOriginal(position) as DataListable).objectId
        viewModel.updateRelationShip()
    }

    fun saveRelationshipSelect() {
        viewModel.saveRelationShip()
    }
    //endregion

    override fun onEndLoading() {
        // Ending the save loading closes the screen the same way the toolbar's back button does.
        onBackHandled()
    }

    override fun onDestroyView() {
        // Callbacks are removed first, so the widget cannot call onEndLoading after the view is
        // gone.
        binding!!.loading.removeAllCallback()
        super.onDestroyView()
    }
}
