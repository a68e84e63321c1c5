package com.evrovik.weight_mgmt.doctor

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.entities.consult.Summary
import com.evrovik.entities.consult.VitalManagementInfo
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.evrovik.weight_mgmt.provider.WMActionProvider
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.getActionCode
import javax.inject.Inject

class DAWeightMgmtPlanFragment : BaseMVVMFragment<DAWeightMgmtPlanVM, WMVMFactory>() {

    @Composable
    override fun SetupContent() {
        val data by viewModel.weightPlanSF.collectAsStateWithLifecycle()
        val waistData by viewModel.waistPlanSF.collectAsStateWithLifecycle()
        val startWeightPlan by viewModel.startWeightPlanSF.collectAsStateWithLifecycle()
        val startWaistPlan by viewModel.startWaistPlanSF.collectAsStateWithLifecycle()

        val collapseGoalWeight  by viewModel.weightItemCollapseGoal.collectAsStateWithLifecycle()
        val collapseGoalWaist  by viewModel.waistItemCollapseGoal.collectAsStateWithLifecycle()

        val loading by viewModel.loadingState.collectAsStateWithLifecycle()
        val summaryHistories by viewModel.summaryHistories.collectAsStateWithLifecycle()
        val wmPlan by viewModel.wmPlanSF.collectAsStateWithLifecycle()

        val fullLoading by viewModel.fullLoading.collectAsStateWithLifecycle()
        // Only fullLoading swaps the whole screen for a spinner; the separate loading state just
        // drives the refresh indicator inside the content.
        when (fullLoading) {
            Status.LOADING -> {
                LoadingNormal(
                    modifier = Modifier.fillMaxSize(),
                )
            }
            else -> WeightMgmtPlanFragmentContent(
                fragment = this,
                startWeightPlan = startWeightPlan,
                startWaistPlan = startWaistPlan,
                listWeightPlan = data,
                listWaistPlan = waistData,
                collapseGoalW = collapseGoalWeight?.title ?: "",
                collapseGoalHip = collapseGoalWaist?.title ?:"",
                isCollapseGoalW = collapseGoalWeight != null,
                isCollapseGoalHip = collapseGoalWaist != null,
                wmPlan = wmPlan,
                onBackHandled = { onBackHandled() },
                onModifyVitalPlan = { goModifyVitalPlan()},
                onRemoveWeightGoal = { viewModel.removeWeightItemCollapseGoal() },
                onRemoveWaistGoal = { viewModel.removeWaistItemCollapseGoal() },
                refreshing = loading == Status.LOADING,
                onViewDiary = { goPatientDiary() },
                showTracking = viewModel.showTracking?: true,
                summaryHistories = summaryHistories,
                onViewAllHistory = { goViewAllConsultHistory() },
                onViewSummary = { onClickViewSummary(it)},
                goGoalSetting = { goGoalSetting() },
            )
        }


    }

    @Inject
    internal lateinit var wmAction: WMActionProvider

    /**
     * newArgs never writes EXTRA_WM_PLAN_ID, so wmPlanID is "" on first open and only gets a value
     * when restored from onSaveInstanceState. Missing int keys read as 0.
     */
    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        viewModel.wmPlanID = bundle.getString(EXTRA_WM_PLAN_ID, "")
        viewModel.showTracking = bundle.getBoolean(EXTRA_SHOW_LIFESTYLE, true)
        viewModel.vitalInfo = bundle.getParcelable(EXTRA_PATIENT_VITAL)
        viewModel.forPatientID = bundle.getInt(EXTRA_FOR_PATIENT_ID)
        viewModel.consultID = bundle.getInt(EXTRA_CONSULT_ID)
        // Runs last so the load sees every field set above.
        viewModel.reloadData()
    }

    private fun goGoalSetting() {
        val args = DAVitalGoalsFragment.newArgs(
            vitalManagementInfo = viewModel.vitalInfo,
            forPatientID = viewModel.forPatientID,
            showPatient =  viewModel.forPatientID,
            consultID = viewModel.consultID,
            unitMeasurementRP = viewModel.unitMeasurement.value
        )
        showPageForResult(
            tag = RK_EDIT_GOAL,
            pageClass = DAVitalGoalsFragment::class,
            args = args
        )
    }

    /**
     * Shares RK_EDIT_GOAL with goGoalSetting, so the one listener below reloads after either edit
     * screen.
     */
    private fun goModifyVitalPlan() {
        val args = DAVitalGoalsFragment.newArgs(
            plan = viewModel.wmPlanSF.value,
            allGoals = viewModel.allGoals,
            unitMeasurementRP = viewModel.unitMeasurement.value,
            consultID = viewModel.consultID
        )
        showPageForResult(
            tag = RK_EDIT_GOAL,
            pageClass = DAVitalGoalsFragment::class,
            args = args
        )
    }
    private fun goPatientDiary() {
        val args = DAPeopleHealthDataFragment.newArgs(
            viewModel.forPatientID,
            false,
            viewModel.unitMeasurement.value
        )
        sendToNav { it.showPage(DAPeopleHealthDataFragment::class, args) }
    }

    private fun goViewAllConsultHistory(){
        showPage(
            AllSummaryWMFragment::class,
            AllSummaryWMFragment.newArgs(viewModel.forPatientID)
        )
    }

    private fun onClickViewSummary(summary: Summary){
        wmAction.viewSummary(requireContext(), summary)
    }

    /**
     * Returns true so the back press is consumed here and navigation goes through sendToNav.
     */
    override fun onBackHandled(): Boolean {
        sendToNav {
            it.goBack()
        }
        return true
    }

    /**
     * Writes the same keys extractData reads, so a restored fragment rebuilds identical state.
     * Null IDs are saved as 0 and null showTracking as true, matching the defaults of newArgs.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_WM_PLAN_ID, viewModel.wmPlanID)
        outState.putBoolean(EXTRA_SHOW_LIFESTYLE, viewModel.showTracking?: true)
        outState.putParcelable(EXTRA_PATIENT_VITAL, viewModel.vitalInfo)
        outState.putInt(EXTRA_FOR_PATIENT_ID, viewModel.forPatientID?:0)
        outState.putInt(EXTRA_CONSULT_ID, viewModel.consultID?:0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One listener serves both routes to DAVitalGoalsFragment, since they share this key.
        registerFragmentResultListener(RK_EDIT_GOAL) { _, b ->
            resultEditGoal(b)
        }
    }

    fun resultEditGoal(bundle: Bundle) {
        // Any result other than RESULT_OK, such as a cancelled edit, leaves the current data as it
        // is.
        if (bundle.getActionCode()!= RESULT_OK) return
        viewModel.reloadData()
    }

    companion object{
        const val EXTRA_PATIENT_VITAL = "EXTRA_PATIENT_VITAL"
        const val EXTRA_FOR_PATIENT_ID = "EXTRA_FOR_PATIENT_ID"
        const val EXTRA_CONSULT_ID = "EXTRA_CONSULT_ID"
        const val EXTRA_WM_PLAN_ID = "extra_wm_plan_id"
        const val EXTRA_SHOW_LIFESTYLE = "extra_show_lifestyle"
        const val RK_EDIT_GOAL = "rk_edit_goal"

        /**
         * Null IDs are stored as 0, since a Bundle int cannot hold null, and readers get 0 back.
         * No plan ID is written here.
         */
        fun newArgs(
            vital: VitalManagementInfo? = null,
            forPatientID: Int? = null,
            consultID: Int? = null,
            showTracking: Boolean = true,
        ): Bundle {
            val args = Bundle()
            args.putParcelable(EXTRA_PATIENT_VITAL, vital)
            args.putInt(EXTRA_FOR_PATIENT_ID, forPatientID?:0)
            args.putInt(EXTRA_CONSULT_ID, consultID?:0)
            args.putBoolean(EXTRA_SHOW_LIFESTYLE, showTracking)
            return args
        }
    }
}
