package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.evrovik.entities.eventbus.EventBusAiFaceScanSuccess
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.evrovik.weight_mgmt.provider.WMActionProvider
import com.galvoro.compose.BaseMVVMFragment

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class PAAIScanAllDataFragment : BaseMVVMFragment<PAAiScanAllDataVM, WMVMFactory>() {
    private var isDoctorView = false

    @Inject
    internal lateinit var wmAction: WMActionProvider

    @Composable
    override fun SetupContent() {
        val items = viewModel.items.collectAsStateWithLifecycle()
        val loading = viewModel.loadingState.collectAsStateWithLifecycle()
        val fullLoading = viewModel.fullLoadingState.collectAsStateWithLifecycle()
        // Only the patient view gets goMeasure, which opens the AI face scan.
        if (isDoctorView) {
            DAAIScanAllDataContent(
                title = stringResource(
                    id = R.string.all___data,
                    stringResource(viewModel.showType.titleRes)
                ),
                loadingState = loading.value,
                fullLoadingState = fullLoading.value,
                items = items.value,
                triggerBack = ::triggerBack,
                refresh = { viewModel.reloadData() },
                onScrolledToBottom = { viewModel.loadMore() },
            )
        } else {
            PAAIScanAllDataContent(
                title = stringResource(
                    id = R.string.all___data,
                    stringResource(viewModel.showType.titleRes)
                ),
                loadingState = fullLoading.value,
                fullLoadingState = loading.value,
                items = items.value,
                triggerBack = ::triggerBack,
                goMeasure = ::goMeasure,
                refresh = { viewModel.reloadData() },
                onScrolledToBottom = { viewModel.loadMore() },
            )

        }
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // getInt yields 0 when the key is absent.
        viewModel.patientId = bundle.getInt(EXTRA_PATIENT_ID)
        // The class-typed getParcelable exists only from API 33 (TIRAMISU), so older versions use
        // the deprecated untyped call. A missing type falls back to STRESS.
        viewModel.showType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            bundle.getParcelable(EXTRA_TYPE, EShowType::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(EXTRA_TYPE)
        } ?: EShowType.STRESS
        isDoctorView = bundle.getBoolean(EXTRA_DOCTOR_VIEW, false)
    }

    fun goMeasure() {
        wmAction.openAiFaceScan(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onAIScanSuccess only receives events once this fragment is registered on the event bus,
        // tied here to ON_CREATE.
        registerEventBus(Lifecycle.Event.ON_CREATE, this)
    }

    @Subscribe
    fun onAIScanSuccess(event: EventBusAiFaceScanSuccess) {
        viewModel.reloadData()
        setFragmentResult(Bundle())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reloads every time the view is created, including on return from the back stack.
        viewModel.reloadData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null patientId is stored as 0, the same value getInt gives for a missing key.
        outState.putInt(EXTRA_PATIENT_ID, viewModel.patientId ?: 0)
        outState.putParcelable(EXTRA_TYPE, viewModel.showType)
        outState.putBoolean(EXTRA_DOCTOR_VIEW, isDoctorView)
    }

    companion object {
        const val EXTRA_PATIENT_ID = "EXTRA_PATIENT_ID"
        const val EXTRA_TYPE = "EXTRA_TYPE"
        /**
         * The key string is what bundles actually hold. Changing it stops reading arguments and
         * saved state written under the current string.
         */
        const val EXTRA_DOCTOR_VIEW = "EXTRA_SHOW_MEASURE"

        fun newArgs(patientID: Int, showType: EShowType, isDoctorView: Boolean = false) =
            Bundle().also {
                it.putInt(EXTRA_PATIENT_ID, patientID)
                it.putParcelable(EXTRA_TYPE, showType)
                it.putBoolean(EXTRA_DOCTOR_VIEW, isDoctorView)
            }
    }
}
