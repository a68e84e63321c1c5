package com.evrovik.weight_mgmt.patient.wm_mgmt

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.entities.consult.ConsultPoolConfig
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.vital.UserWmPlan
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.evrovik.weight_mgmt.patient.ListDrConnectedFragment
import com.evrovik.weight_mgmt.patient.PAHealthDataFragment
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.core.mvvm.Status
import com.galvoro.core.ui.OpenActivity2

class WeightMgmtPlanFragment : BaseMVVMFragment<WeightMgmtPlanVM, WMVMFactory>() {
    companion object {
        const val EXTRA_WM_PLAN_ID = "extra_wm_plan_id"
        const val EXTRA_TRACKING = "extra_tracking"

        fun newArgs(wmPlanId: String?, isShowTracking: Boolean = false): Bundle {
            return Bundle().apply {
                putString(EXTRA_WM_PLAN_ID, wmPlanId)
                putBoolean(EXTRA_TRACKING, isShowTracking)
            }
        }
    }

    override fun doObserver(): WeightMgmtPlanVM.() -> Unit = {
        observeLV(listDrConnected, ::handleFlow)
    }

    /**
     * The tracking flag defaults to false. A missing or null plan id becomes "", and that value is
     * passed unchanged to getWMPlans.
     */
    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        viewModel.showTracking = bundle.getBoolean(EXTRA_TRACKING, false)
        viewModel.wmPlanId = bundle.getString(EXTRA_WM_PLAN_ID, "")
        viewModel.getWMPlans(viewModel.wmPlanId)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("WeightMgmtPlan")
    }

    @Composable
    override fun SetupContent() {
        val weightPlanSF = viewModel.weightPlanSF.collectAsStateWithLifecycle()
        val waistPlanSF = viewModel.waistPlanSF.collectAsStateWithLifecycle()
        val startWeightPlanSF = viewModel.startWeightPlanSF.collectAsStateWithLifecycle()
        val startWaistPlanSF = viewModel.startWaistPlanSF.collectAsStateWithLifecycle()
        val weightItemCollapseGoal = viewModel.weightItemCollapseGoal.collectAsStateWithLifecycle()
        val waistItemCollapseGoal = viewModel.waistItemCollapseGoal.collectAsStateWithLifecycle()
        val wmPlanSF = viewModel.wmPlanSF.collectAsStateWithLifecycle()
        val loadingSF = viewModel.loadingState.collectAsStateWithLifecycle()

        WeightMgmtPlanFragmentContent(
            startWeightPlan = startWeightPlanSF.value,
            startWaistPlan = startWaistPlanSF.value,
            weightMgmtPlans = weightPlanSF.value,
            waistMgmtPlans = waistPlanSF.value,
            titleExpandWeight = weightItemCollapseGoal.value?.title.orEmpty(),
            titleExpandWaist = waistItemCollapseGoal.value?.title.orEmpty(),
            hasExpandWeight = weightItemCollapseGoal.value != null,
            hasExpandWaist = waistItemCollapseGoal.value != null,
            patientWMPlan = wmPlanSF.value,
            showTracking = viewModel.showTracking,
            onBackClick = { onBackHandled() },
            removeExpandWeight = { viewModel.removeWeightItemCollapseGoal() },
            removeExpandWaist = { viewModel.removeWaistItemCollapseGoal() },
            onClickTracking = ::onClickTracking,
            isLoading = loadingSF.value == Status.LOADING,
            onClickConsultation = ::onClickConsultDr
        )
    }


    /**
     * Returning true marks the back press as handled after navigation goes back.
     */
    override fun onBackHandled(): Boolean {
        sendToNav {
            goBack()
        }
        return true
    }

    private fun goConsultWithDr(consultPoolConfig: ConsultPoolConfig?) {
        // With no pool config nothing happens: no request is made and the user sees no message.
        if (consultPoolConfig == null) return
        viewModel.wmAction.requestConsult(
            requireContext(), RequestConsultData().copy(
                consultReason = getString(R.string.weight_management_consultation),
                poolCode = consultPoolConfig.code
            )
        )
    }


    /**
     * A null or empty list goes straight to a consultation request; otherwise the connected-doctor
     * list opens with the same pool.
     */
    private fun handleFlow(list: List<UserWmPlan>?) {
        if (list.isNullOrEmpty()) {
            goConsultWithDr(viewModel.pool)
        } else {
            startActivity(
                OpenActivity2.getIntent(
                    requireContext(),
                    ListDrConnectedFragment::class.java,
                    ListDrConnectedFragment.newArgs(viewModel.pool, list)
                )
            )
        }
    }

    /**
     * The result is not handled here but in handleFlow, which receives each listDrConnected
     * emission.
     */
    fun onClickConsultDr() {
        viewModel.checkDataPatient()
    }

    fun onClickTracking() {
        val bundle = PAHealthDataFragment.newArgs(
            viewModel.wmPlanSF.value?.patient?.id
        )
        sendToNav {
            showPage(PAHealthDataFragment::class, bundle)
        }
    }

    /**
     * These are the same keys newArgs writes, so the saved bundle has the shape extractData reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_WM_PLAN_ID, viewModel.wmPlanId)
        outState.putBoolean(EXTRA_TRACKING, viewModel.showTracking)
    }
}
