package com.evrovik.weight_mgmt.patient.wm_mgmt

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrovik.entities.consult.ConsultPoolConfig
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.vital.UserWmPlan
import com.evrovik.entities.vital.VitalType
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.evrovik.weight_mgmt.dialog.DialogChooseLogType
import com.evrovik.weight_mgmt.dialog.DialogComparePrevLog
import com.evrovik.weight_mgmt.dialog.DialogLogDataFor
import com.evrovik.weight_mgmt.dialog.DialogLogMealData
import com.evrovik.weight_mgmt.dialog.DialogNewLogVitalData
import com.evrovik.weight_mgmt.dialog.LogDataFor
import com.evrovik.weight_mgmt.event.ReloadAllData
import com.evrovik.weight_mgmt.patient.LifestyleDiaryActivity
import com.evrovik.weight_mgmt.patient.ListDrConnectedFragment
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.util.extensions.registerEventBusEvent
import com.galvoro.file_picker.v2.IFileUriPicked
import com.galvoro.file_picker.v2.EvroVikFilePicker
import com.galvoro.file_picker.v2.TypeFilePicker
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import org.greenrobot.eventbus.Subscribe

@Deprecated("Old feature")
class WeightMgmtProgramFragment : BaseMVVMFragment<WeightMgmtProgramVM, WMVMFactory>(), IFileUriPicked {

    /**
     * Built lazily because it needs the context, which only exists once the fragment is attached.
     * The fragment serves as the three arguments the builder takes.
     */
    private val filePicker by lazy {
        EvroVikFilePicker.Builder(requireContext(), this, this, this)
            .inputType(TypeFilePicker.TAKE_PHOTO, TypeFilePicker.IMAGE)
            .build()
    }

    @Composable
    override fun SetupContent() {
        val quotesState = viewModel.quotesSF.collectAsStateWithLifecycle()
        val weightPoolState = viewModel.weightPoolSF.collectAsStateWithLifecycle()
        val logDataLoadingState = viewModel.logDataLoading.collectAsStateWithLifecycle()
        val checkDrLoadingState = viewModel.checkDrLoading.collectAsStateWithLifecycle()
        val loadingItemExploreVariousState = viewModel.loadingItemExploreVarious.collectAsStateWithLifecycle()
        val loadingExploreVariousApproachesState = viewModel.loadingExploreVariousApproaches.collectAsStateWithLifecycle()
        val wmSubPoolState = viewModel.wmSubPoolSF.collectAsStateWithLifecycle()
        val loadingState = viewModel.loadingState.collectAsStateWithLifecycle()
        WeightMgmtProgramMainContent(
            quotesState.value,
            viewModel.patientName,
            {
                viewModel.checkDataPatient()
            },
            {
                onBackHandled()
            },
            {
                goBookClinics(weightPoolState.value)
            },
            {
                goWeightProduct(weightPoolState.value)
            },
            {
                goManaForum()
            },
            {
                logNewData()
            },
            {
                goManaChat(weightPoolState.value?.manachatGroupId)
            },
            {
                goToWMSettings()
            },
            {
                goDiary()
            },
            logDataLoadingState.value,
            checkDrLoadingState.value,
            wmSubPoolState.value,
            {
                this.checkPool(it)
            },
            loadingItemExploreVariousState.value,
            loadingExploreVariousApproachesState.value
        )
        // The overlay is drawn after the main content, so it covers it while loading. Any other
        // status draws nothing.
        when (loadingState.value) {
            Status.LOADING -> {
                LoadingNormal(modifier = Modifier.fillMaxSize())
            }
            else -> {

            }
        }
    }

    fun checkPool(config: ConsultPoolConfig) {
        viewModel.checkPool(config)
    }

    override fun doObserver(): ((WeightMgmtProgramVM) -> Unit) = { vm ->
        vm.listDrConnected.observeLV {
            handleFlow(it)
        }
        vm.wmSubPoolLD.observeLV {
            requestConsult(it)
        }
        vm.updateGreat.observeLV {
            showDialogEvent(it)
        }
    }

    companion object {
        /**
         * Request keys that route dialog results to the matching result handler in onViewCreated.
         */
        const val RK_CHOOSE_LOG_TYPE = "rk_choose_log_type"
        const val RK_LOG_DATA = "rk_log_data"
        const val RK_LOG_MEAL = "rk_log_meal"
        const val RK_CHOOSE_PATIENT = "rk_choose_patient"
    }

    private fun handleFlow(data: List<UserWmPlan>?) {
        // Any connected doctor plan opens the list page. An empty or null list goes straight to a
        // consult request for the weight pool.
        if (!data.isNullOrEmpty()) {
            val bundle =
                ListDrConnectedFragment.newArgs(viewModel.weightPoolSF.value, data)
            sendToNav {
                it.showPage(
                    ListDrConnectedFragment::class,
                    bundle
                )
            }
        } else {
            goConsultWithWMDr(viewModel.weightPoolSF.value)
        }
    }

    fun resultSelectPatient(args: Bundle) {
        // The dialog is dismissed before checking the result, so it closes on cancel too. Only
        // action code -1 continues to the log type choice.
        getCurrentDialog().dismiss()

        if (args.getActionCode() != -1) return

        val item = DialogLogDataFor.getPatient(args) ?: return
        val bundle = DialogChooseLogType.newArgs(item.patient)
        showDialogForResult(RK_CHOOSE_LOG_TYPE, DialogChooseLogType::class, bundle)
    }

    fun resultSelectLogType(args: Bundle) {
        getCurrentDialog().dismiss()
        val action = args.getActionCode()
        val listDataFor = viewModel.wmPlans.value ?: emptyList()
        // Action code -2 with more than one plan goes back to the patient chooser. With zero or
        // one plan there is no chooser to return to, so the code falls through and stops if no
        // type or patient was returned.
        if (action == -2 && listDataFor.size > 1) {
            logNewData()
            return
        }

        val type = DialogChooseLogType.getType(args) ?: return
        val patient = DialogChooseLogType.getPatient(args) ?: return

        // Meals are logged from a photo. The chosen image arrives in onFileUriPicked, which opens
        // DialogLogMealData under RK_LOG_MEAL.
        if (type == VitalType.MEAL) {
            // Log meal with photo
            filePicker.showPhotoPicker()
        } else {
            val bundle =
                DialogNewLogVitalData.newArgs(patient, type, viewModel.unitMeasurement.value)
            showDialogForResult(RK_LOG_DATA, DialogNewLogVitalData::class, bundle)
        }
    }

    fun resultLogData(args: Bundle) {
        getCurrentDialog().dismiss()

        // Only action code -1 sends the entered values to the view model.
        if (args.getActionCode() != -1) return

        viewModel.logVitalData(args)
    }

    private fun resultLogMeal(args: Bundle) {
        getCurrentDialog().dismiss()

        viewModel.addLogMeal(args)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribes this fragment to EventBus from ON_CREATE so that reloadData receives
        // ReloadAllData events.
        registerEventBusEvent(Lifecycle.Event.ON_CREATE, this)
        // The picker must be tied to the lifecycle in onCreate, before the fragment starts, and
        // then restore its saved state. Otherwise a photo taken while the activity was recreated
        // is not delivered to onFileUriPicked.
        filePicker.registerLifecycle(lifecycle)
        filePicker.restoreState(savedInstanceState)
    }

    override fun onFileUriPicked(fileUri: Uri?) {
        fileUri ?: return
        showLogMealDialog(fileUri)
    }

    private fun showLogMealDialog(uri: Uri) {
        val bundle = DialogLogMealData.newArgs(uri)
        showDialogForResult(RK_LOG_MEAL, DialogLogMealData::class, bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each request key must match the one passed to showDialogForResult. Listeners are
        // registered again for each new view.
        registerDialogResultListener(RK_CHOOSE_PATIENT) { _, data ->
            resultSelectPatient(data)
        }

        registerDialogResultListener(RK_CHOOSE_LOG_TYPE) { _, data ->
            resultSelectLogType(data)
        }

        registerDialogResultListener(RK_LOG_DATA) { _, data ->
            resultLogData(data)
        }

        registerDialogResultListener(RK_LOG_MEAL) { _, data ->
            resultLogMeal(data)
        }
    }

    /**
     * Back is always consumed here, and navigation is left to the nav host.
     */
    override fun onBackHandled(): Boolean {
        sendToNav {
            it.goBack()
        }
        return true
    }

    fun goBookClinics(weightCategory: ConsultPoolConfig?) {
        // With no pool config nothing opens.
        weightCategory ?: return
        with(viewModel.wmAction) {
            goSpecialDr(requireContext(), weightCategory.specialistID)
        }
    }

    fun goWeightProduct(weightCategory: ConsultPoolConfig?) {
        weightCategory ?: return
        with(viewModel.wmAction) {
            goWeightCategoryProducts(requireContext(), weightCategory.shopCategoryID)
        }
    }

    fun logNewData() {
        val listDataFor = viewModel.wmPlans.value?.map {
            LogDataFor(it.patient, it.relationship)
        }
        // With exactly one plan the patient chooser is skipped. With no plans, or none loaded yet,
        // the log is for patientVital.
        if (!listDataFor.isNullOrEmpty()) {
            if (listDataFor.size == 1) {
                val dataFor = listDataFor.firstOrNull()
                val bundle = DialogChooseLogType.newArgs(dataFor?.patient)
                showDialogForResult(RK_CHOOSE_LOG_TYPE, DialogChooseLogType::class, bundle)
            } else {
                val bundle = DialogLogDataFor.newArgs(listDataFor)
                showDialogForResult(RK_CHOOSE_PATIENT, DialogLogDataFor::class, bundle)
            }
        } else {
            val bundle = DialogChooseLogType.newArgs(viewModel.patientVital.value)
            showDialogForResult(RK_CHOOSE_LOG_TYPE, DialogChooseLogType::class, bundle)
        }
    }

    fun goDiary() {
        startActivity(Intent(context, LifestyleDiaryActivity::class.java))
    }

    fun goManaChat(manaChatId: Int?) {
        manaChatId ?: return
        with(viewModel.wmAction) {
            goManaChatThread(requireContext(), manaChatId)
        }
    }

    fun goManaForum() {
        // A missing forum topic is passed on as an empty string.
        val topic = viewModel.topicWMID ?: ""
        with(viewModel.wmAction) {
            openForumOneSession(requireContext(), this@WeightMgmtProgramFragment, true, topic)
        }
    }

    fun goToWMSettings() {
        startActivity(OpenActivity2.getIntent(context, WeightMgmtSettingFragment::class.java))
    }

    override fun logScreenFirebase() {
        // Skips logging until analytics is initialised, so no call is made before then.
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundleOf(
                    FirebaseAnalytics.Param.SCREEN_NAME to "WeightMgmtProgram",
                    FirebaseAnalytics.Param.SCREEN_CLASS to null
                )
            )
        }
    }

    @Subscribe
    fun reloadData(data: ReloadAllData) {
        viewModel.fetchData()
    }

    fun requestConsult(weightCategory: ConsultPoolConfig?) {
        weightCategory ?: return
        // Only consultPoolId is set. Every other field keeps its RequestConsultData default.
        val request =
            RequestConsultData().copy(
                consultPoolId = weightCategory.id
            )
        with(viewModel.wmAction) {
            requestConsult(requireContext(), request)
        }
    }

    fun goConsultWithWMDr(weightPool: ConsultPoolConfig?) {
        weightPool ?: return
        // Unlike requestConsult, this sets a topic and passes the pool's code, not its id, as
        // consultPoolId.
        val request =
            RequestConsultData().copy(
                topic = getString(R.string.weight_management_consultation),
                consultPoolId = weightPool.code
            )
        with(viewModel.wmAction) {
            requestConsult(requireContext(), request)
        }
    }

    private fun showDialogEvent(destinationResId: Boolean?) {
        // A null value shows no dialog.
        destinationResId?.let {
            showDialog(DialogComparePrevLog::class, DialogComparePrevLog.newArgs(it))
        }
    }
}
