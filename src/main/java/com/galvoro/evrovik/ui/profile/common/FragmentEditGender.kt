/*
 * Lets the user pick a gender for a patient profile and save it. extractData puts the profile from
 * the bundle into the view model's patientProfileLD. Each emission of that profile, and each row
 * tap, rebuilds the list from createListGender with the chosen code marked. Save passes the chosen
 * gender to updatePatientGender, and bottomButtonLoadingLD drives the loading widget. When loading
 * ends, onEndLoading returns the profile as a fragment result and goes back; picking and saving
 * work only while genderAtBirth is null.
 */
package com.galvoro.evrovik.ui.profile.common

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.extensions.visibleOrGone
import co.velvezo.safeAreaPadding
import com.evrovik.entities.iam.patient.Gender
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.adapter.EasyItemCallback
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.justSetup
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentEditGenderPatientBinding
import com.galvoro.evrovik.databinding.ItemEditGenderPatientBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.custom.WidgetLoadingSuccess
import com.galvoro.evrovik.ui.familyfriend.DataGender
import com.galvoro.evrovik.ui.familyfriend.GenderVH
import com.galvoro.evrovik.ui.profile.common.ConstProfile.Companion.getPatientProfileBundle
import com.galvoro.evrovik.ui.profile.common.ConstProfile.Companion.sendPatientProfileBundle
import com.galvoro.evrovik.ui.widget.SimpleDividerItemDecoration

/**
 * A simple [Fragment] subclass.
 */
class FragmentEditGender :
    BaseMVVMFragment<EditPatientProfileVM, AppVMPFP2, FragmentEditGenderPatientBinding>(),
    WidgetLoadingSuccess.OnLoadingListener {

    private val adapter: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.newInstance {
            register(0, GenderVH::class) { binding: ItemEditGenderPatientBinding ->
                GenderVH(binding, this@FragmentEditGender::clickGender)
            }

            // Two rows count as the same item when both wrap DataGender with equal gender codes,
            // so re-marking a selection updates rows in place; any other rows are compared by
            // equality of their originals.
            callback = EasyItemCallback<RowContainer<*, *>>(areItemsTheSame = { oldItem, newItem ->
                val a = oldItem.original
                val b = newItem.original
                if (a is DataGender && b is DataGender) {
                    a.gender.code == b.gender.code
                } else a == b
            }, changePayload = { _, _ -> "" })
        }
    }


    override val setupViews: FragmentEditGenderPatientBinding.() -> Unit = {
        root.safeAreaPadding()
        toolBar.setupTriggerBack()
        rvGender.justSetup(
            LinearLayoutManager(context),
            adapter,
            SimpleDividerItemDecoration(
                requireContext(),
                R.drawable.line_divider
            )
        )
        btnSave.onClick {
            // Nothing is sent until a row has been tapped, so Save with no selection does nothing.
            genderSelected?.let {
                viewModel.updatePatientGender(it)
            }
        }
        loading.listener = this@FragmentEditGender
    }

    /**
     * Kept only in this fragment and null until a row is tapped; it is not read back from the
     * profile.
     */
    private var genderSelected: Gender? = null
    override fun doObserver(): (EditPatientProfileVM.() -> Unit) = {
        observeLV(patientProfileLD) {
            // Each profile emission rebuilds the list with the current selection marked.
            adapter.submitList(
                viewModel.createListGender(genderSelected?.code)
            )
            // Save is shown only while the profile has no genderAtBirth, which matches clickGender
            // ignoring taps in that case.
            binding!!.btnSave.visibleOrGone(it?.genderAtBirth == null)
        }
        observeLV(bottomButtonLoadingLD) {
            handleLoading(it)
        }
    }

    private fun handleLoading(theStatus: Status) {
        binding!!.loading.setStatus(theStatus)
    }

    /**
     * GenderVH calls this with the tapped row's position. The cast relies on every row wrapping a
     * DataGender, the only type registered in the adapter.
     */
    fun clickGender(position: Int) {
        if (viewModel.patientProfileLD.value?.genderAtBirth == null) {
            genderSelected = (adapter.getOriginal(position) as DataGender).gender
            adapter.submitList(viewModel.createListGender(genderSelected?.code))
        }
    }

    override fun extractData(bundle: Bundle) {
        viewModel.patientProfileLD.value = ConstProfile.getPatientProfileBundle(bundle)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ProfileEditGender")
    }

    /**
     * Passes the view model's current profile back as a fragment result before navigating back.
     * Returning true marks the back press as handled.
     */
    override fun onBackHandled(): Boolean {
        setFragmentResult(
            ConstProfile.sendPatientProfileBundle(viewModel.patientProfileLD.value)
        )
        sendToNav {
            it.goBack()
        }
        return true
    }

    /**
     * Clears the loading widget's callbacks while the binding still exists, before the base class
     * tears the view down.
     */
    override fun onDestroyView() {
        binding!!.loading.removeAllCallback()
        super.onDestroyView()
    }

    /**
     * The loading widget calls this when it finishes, so a completed save ends on the previous
     * screen.
     */
    override fun onEndLoading() {
        onBackHandled()
    }

}
