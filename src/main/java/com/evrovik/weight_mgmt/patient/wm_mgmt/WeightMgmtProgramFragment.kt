/*
 * Hosts a weight-management screen. The fragment collects the view model's state flows and passes
 * them, along with callback lambdas, into a stateless Compose tree, then turns the tree's taps
 * into navigation, consult requests or dialogs. Logging a reading is a chain of result dialogs:
 * logNewData opens a patient chooser or a log-type dialog, and each result comes back through a
 * listener registered in onViewCreated under a companion key. A meal type detours through the
 * photo picker before its own dialog. Observers set up in doObserver route view-model outputs, and
 * an EventBus ReloadAllData event refetches all data.
 */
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
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.google.firebase.analytics.logEvent
import com.evrovik.weight_mgmt.WeightQuote
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.values.Gray_DEE5EB
import com.galvoro.compose.common.values.Gray_F6F0EA
import com.galvoro.compose.common.values.Gray_F8F7F5
import com.galvoro.compose.common.values.Main_blue
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.paramNullable

/**
 * Implements IFileUriPicked so the photo picker built below reports picked images back to this
 * fragment through onFileUriPicked.
 */
@Deprecated("Old feature")
class WeightMgmtProgramFragment : BaseMVVMFragment<WeightMgmtProgramVM, WMVMFactory>(), IFileUriPicked {

    /**
     * Built lazily, but first touched in onCreate, so the picker exists, is tied to the lifecycle
     * and has its saved state restored before any tap reaches showPhotoPicker. It offers only
     * camera capture and image choice.
     */
    private val filePicker by lazy {
        EvroVikFilePicker.Builder(requireContext(), this, this, this)
            .inputType(TypeFilePicker.TAKE_PHOTO, TypeFilePicker.IMAGE)
            .build()
    }

    @Composable
    override fun SetupContent() {
        // Each flow is collected with the lifecycle, so these values update only while the
        // lifecycle is at least started.
        val quotesState = viewModel.quotesSF.collectAsStateWithLifecycle()
        val weightPoolState = viewModel.weightPoolSF.collectAsStateWithLifecycle()
        val logDataLoadingState = viewModel.logDataLoading.collectAsStateWithLifecycle()
        val checkDrLoadingState = viewModel.checkDrLoading.collectAsStateWithLifecycle()
        val loadingItemExploreVariousState = viewModel.loadingItemExploreVarious.collectAsStateWithLifecycle()
        val loadingExploreVariousApproachesState = viewModel.loadingExploreVariousApproaches.collectAsStateWithLifecycle()
        val wmSubPoolState = viewModel.wmSubPoolSF.collectAsStateWithLifecycle()
        val loadingState = viewModel.loadingState.collectAsStateWithLifecycle()
        // The lambdas are passed by position and must stay in the parameter order of
        // WeightMgmtProgramMainContent. The first is goConsultWithDr and asks the view model to
        // check the patient; then come back, clinics, products, forum, logging, chat, settings and
        // diary.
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
                // weightPoolState is read when the tap happens, not when the lambda is built, so
                // the current pool is used; a null pool makes the target method return early.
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
                // Only the pool's chat group id is passed on; a null pool or a null id opens
                // nothing.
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
        // The full-screen loader is emitted after the main content and only while loadingState is
        // LOADING; any other status adds nothing.
        when (loadingState.value) {
            Status.LOADING -> {
                LoadingNormal(modifier = Modifier.fillMaxSize())
            }
            else -> {

            }
        }
    }

    /**
     * Receives the pool tapped in the explore-approaches list and hands it to the view model
     * unchanged.
     */
    fun checkPool(config: ConsultPoolConfig) {
        viewModel.checkPool(config)
    }

    /**
     * Wires three view-model outputs. A doctor-plan list opens the connected-doctor page or a
     * direct consult, a sub-pool config starts a consult request, and an updateGreat value opens
     * the comparison dialog.
     */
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

    /**
     * Each key opens one dialog type and is paired with exactly one listener in onViewCreated, so
     * a dialog result is routed to its handler by this key.
     */
    companion object {
        const val RK_CHOOSE_LOG_TYPE = "rk_choose_log_type"
        const val RK_LOG_DATA = "rk_log_data"
        const val RK_LOG_MEAL = "rk_log_meal"
        const val RK_CHOOSE_PATIENT = "rk_choose_patient"
    }

    /**
     * A non-empty plan list opens ListDrConnectedFragment with the current pool and that list. A
     * null or empty list falls back to a direct consult, which itself does nothing when the pool
     * is null. Example: two connected plans show the list page, while zero plans request a consult
     * with the pool's code.
     */
    private fun handleFlow(data: List<UserWmPlan>?) {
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

    /**
     * This is step two of logging when several plans exist. Only action code -1 continues; any
     * other code just closes the dialog. A null patient selection also stops here; otherwise the
     * chosen patient is carried into the log-type dialog.
     */
    fun resultSelectPatient(args: Bundle) {
        currentDialog.dismiss()

        if (args.getActionCode() != -1) return

        val item = DialogLogDataFor.getPatient(args) ?: return
        val bundle = DialogChooseLogType.newArgs(item.patient)
        showDialogForResult(RK_CHOOSE_LOG_TYPE, DialogChooseLogType::class, bundle)
    }

    /**
     * Handles the log-type dialog result. Action -2 with more than one plan reopens the patient
     * chooser through logNewData. With one plan or none, -2 falls through and the type and patient
     * are read like any other result, so a missing type or patient ends the flow silently.
     * Example: three plans and -2 go back to the chooser; one plan and -2 do not.
     */
    fun resultSelectLogType(args: Bundle) {
        currentDialog.dismiss()
        val action = args.getActionCode()
        val listDataFor = viewModel.wmPlans.value ?: emptyList()
        if (action == -2 && listDataFor.size > 1) {
            logNewData()
            return
        }

        val type = DialogChooseLogType.getType(args) ?: return
        val patient = DialogChooseLogType.getPatient(args) ?: return

        // A meal needs a photo first, and the patient is not carried on here; the meal dialog
        // opens later from onFileUriPicked with only the Uri.
        if (type == VitalType.MEAL) {
            // Log meal with photo
            filePicker.showPhotoPicker()
        } else {
            // Every other vital type opens the value-entry dialog with the chosen patient, the
            // type and the current unit setting from the view model.
            val bundle =
                DialogNewLogVitalData.newArgs(patient, type, viewModel.unitMeasurement.value)
            showDialogForResult(RK_LOG_DATA, DialogNewLogVitalData::class, bundle)
        }
    }

    /**
     * Only action code -1 sends the dialog's bundle to the view model to be logged; otherwise the
     * dialog just closes.
     */
    fun resultLogData(args: Bundle) {
        currentDialog.dismiss()

        if (args.getActionCode() != -1) return

        viewModel.logVitalData(args)
    }

    /**
     * Unlike resultLogData, no action code is checked here: every result from the meal dialog is
     * forwarded to addLogMeal.
     */
    private fun resultLogMeal(args: Bundle) {
        currentDialog.dismiss()

        viewModel.addLogMeal(args)
    }

    /**
     * Registers this fragment on the EventBus from the create event so that reloadData can fire.
     * It then builds the lazy picker, attaches it to the lifecycle and restores its state from
     * savedInstanceState, which is null on a first creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerEventBusEvent(Lifecycle.Event.ON_CREATE, this)
        filePicker.registerLifecycle(lifecycle)
        filePicker.restoreState(savedInstanceState)
    }

    /**
     * A null Uri ends the meal flow without opening a dialog.
     */
    override fun onFileUriPicked(fileUri: Uri?) {
        fileUri ?: return
        showLogMealDialog(fileUri)
    }

    /**
     * Opens the meal dialog with only the photo Uri; its result returns under RK_LOG_MEAL to
     * resultLogMeal.
     */
    private fun showLogMealDialog(uri: Uri) {
        val bundle = DialogLogMealData.newArgs(uri)
        showDialogForResult(RK_LOG_MEAL, DialogLogMealData::class, bundle)
    }

    /**
     * Registers one listener per request key so each dialog result reaches its handler: patient
     * choice, log type, vital value and meal.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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
     * Always reports the back press as handled after asking the navigator to go back.
     */
    override fun onBackHandled(): Boolean {
        sendToNav {
            it.goBack()
        }
        return true
    }

    /**
     * Uses the pool's specialist id; a null pool means no navigation.
     */
    fun goBookClinics(weightCategory: ConsultPoolConfig?) {
        weightCategory ?: return
        with(viewModel.wmAction) {
            goSpecialDr(requireContext(), weightCategory.specialistID)
        }
    }

    /**
     * Uses the pool's shop category id; nothing happens for a null pool.
     */
    fun goWeightProduct(weightCategory: ConsultPoolConfig?) {
        weightCategory ?: return
        with(viewModel.wmAction) {
            goWeightCategoryProducts(requireContext(), weightCategory.shopCategoryID)
        }
    }

    /**
     * Chooses the first dialog of the logging flow from the view model's plans. Exactly one plan
     * skips the patient chooser and opens the log-type dialog for that plan's patient. Two or more
     * plans open the chooser under RK_CHOOSE_PATIENT. A null or empty plan list opens the log-type
     * dialog for the current patientVital value instead.
     */
    fun logNewData() {
        val listDataFor = viewModel.wmPlans.value?.map {
            LogDataFor(it.patient, it.relationship)
        }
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

    /**
     * Starts the diary activity with an explicit intent rather than through the sendToNav
     * navigation used for the doctor list.
     */
    fun goDiary() {
        startActivity(Intent(context, LifestyleDiaryActivity::class.java))
    }

    fun goManaChat(manaChatId: Int?) {
        manaChatId ?: return
        with(viewModel.wmAction) {
            goManaChatThread(requireContext(), manaChatId)
        }
    }

    /**
     * A missing topic id is sent as an empty string rather than skipping the call; the fragment
     * itself is passed along with the true flag.
     */
    fun goManaForum() {
        val topic = viewModel.topicWMID ?: ""
        with(viewModel.wmAction) {
            openForumOneSession(requireContext(), this@WeightMgmtProgramFragment, true, topic)
        }
    }

    /**
     * Builds the settings intent through OpenActivity2 with the settings fragment class and starts
     * it as an activity.
     */
    fun goToWMSettings() {
        startActivity(OpenActivity2.getIntent(context, WeightMgmtSettingFragment::class.java))
    }

    /**
     * Logs a screen-view event only when analytics is initialized, with a fixed screen name and a
     * null screen class.
     */
    override fun logScreenFirebase() {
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

    /**
     * EventBus calls this for each posted ReloadAllData while the fragment is registered. With the
     * default thread mode it runs on the posting thread, and it refetches everything through the
     * view model.
     */
    @Subscribe
    fun reloadData(data: ReloadAllData) {
        viewModel.fetchData()
    }

    /**
     * Builds the request from a default RequestConsultData with only poolId set, here to the
     * pool's id. goConsultWithWMDr differs: it uses the pool's code and adds a reason.
     */
    fun requestConsult(weightCategory: ConsultPoolConfig?) {
        weightCategory ?: return
        val request =
            RequestConsultData().copy(
                poolId = weightCategory.id
            )
        with(viewModel.wmAction) {
            requestConsult(requireContext(), request)
        }
    }

    /**
     * Sets a localized reason and uses the pool's code as poolId; all other request fields keep
     * their defaults.
     */
    fun goConsultWithWMDr(weightPool: ConsultPoolConfig?) {
        weightPool ?: return
        val request =
            RequestConsultData().copy(
                reason = getString(R.string.weight_management_consultation),
                poolId = weightPool.code
            )
        with(viewModel.wmAction) {
            requestConsult(requireContext(), request)
        }
    }

    /**
     * A null value shows nothing; true or false each open DialogComparePrevLog with that value.
     */
    private fun showDialogEvent(destinationResId: Boolean?) {
        destinationResId?.let {
            showDialog(DialogComparePrevLog::class, DialogComparePrevLog.newArgs(it))
        }
    }
}

/**
 * Renders with every default. With no quote, the quote card is hidden; with no pools, the explore
 * section is hidden; and every status is SUCCESS.
 */
@Preview
@Composable
fun PreviewWeightMgmtProgramMainContent() {
    WeightMgmtProgramMainContent()
}

/**
 * Stateless screen body: all data and click handlers arrive as parameters, and the defaults let it
 * render in a preview. Status values decide where spinners appear and whether taps are ignored.
 */
@Composable
private fun WeightMgmtProgramMainContent(
    quote: WeightQuote? = null,
    patientName: String = "",
    goConsultWithDr: () -> Unit = {},
    onBackClick: () -> Unit = {},
    goBookClinics: () -> Unit = {},
    goWeightProduct: () -> Unit = {},
    goManaForum: () -> Unit = {},
    logNewData: () -> Unit = {},
    goManaChat: () -> Unit = {},
    onSettingsClick: () -> Unit = {},
    goDiary: () -> Unit = {},
    logLoading: Status = Status.SUCCESS,
    checkDrLoading: Status = Status.SUCCESS,
    dataPools: List<ConsultPoolConfig>? = null,
    onClickItemExploreVarious: (ConsultPoolConfig) -> Unit = {},
    loadingItemExploreVarious: Status = Status.SUCCESS,
    loadingExploreVariousApproaches: Status = Status.SUCCESS,
) {
    AppMainContent(
        onNavIconPressed = onBackClick,
        title = stringResource(id = R.string.weight_management_program),
        endIcon = R.drawable.ic_settings_black_24dp,
        endIconClick = onSettingsClick
    ) {
        // The whole column scrolls, so every section below is laid out in one scrolling list.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(24.dp))

            // The quote card is drawn only for a non-null quote. It pairs the patient name with
            // the quote text, and tapping the text starts logging.
            quote?.let {
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp + 4.dp)
                        .background(Gray_F8F7F5, RoundedCornerShape(8.dp))
                        .border(1.dp, Gray_F6F0EA, RoundedCornerShape(8.dp))
                        .padding(16.dp)
                ) {
                    val (title, content, progress) = createRefs()
                    AppTextBold16(
                        modifier = Modifier
                            .constrainAs(title) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                width = Dimension.fillToConstraints
                            },
                        text = patientName
                    )
                    AppTextNormal14(
                        modifier = Modifier
                            .constrainAs(content) {
                                top.linkTo(title.bottom, margin = 8.dp)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                width = Dimension.fillToConstraints
                            }
                            .clickable {
                                // Taps are ignored while a log is loading, so no second logging
                                // flow starts during one.
                                if (logLoading != Status.LOADING) {
                                    logNewData()
                                }
                            },
                        text = it.quote.orEmpty()
                    )
                    // The small spinner sits at the card's top end, over the right edge of the
                    // name, and only while logLoading is LOADING.
                    if (logLoading == Status.LOADING) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .constrainAs(progress) {
                                    top.linkTo(parent.top)
                                    end.linkTo(parent.end)
                                }
                                .size(24.dp),
                            color = Main_blue,
                            strokeWidth = 2.dp
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(32.dp))
            AppTextBold16(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = stringResource(id = R.string.talk_with_our_doctors)
            )
            // Each of the three fixed rows logs a click_button event with its visible title, after
            // the navigation callback runs and only when analytics is initialized.
            run {
                val consultTitle = stringResource(id = R.string.consult_a_doctor_online)
                // Only this row receives checkDrLoading, so only the consult row shows a spinner
                // and blocks taps during the doctor check; the clinic and refill rows always pass
                // SUCCESS.
                ItemWeightProgramContent(
                    modifier = Modifier
                        .customTag("btn_consult_a_doctor"),
                    titleText = consultTitle,
                    subText = (stringResource(id = R.string.your_health_can_not_wait)),
                    imageRes = R.drawable.ic_service_teleconsult,
                    checkDrLoading = checkDrLoading,
                    onClick = {
                        goConsultWithDr()
                        if (isAnalyticsInitialized()) {
                            firebaseAnalytics.logEvent("click_button") {
                                param("item_name", consultTitle)
                            }
                        }
                    }
                )

                val clinicTitle = stringResource(id = R.string.book_a_clinic_visit)
                ItemWeightProgramContent(
                    modifier = Modifier
                        .customTag("btn_book_clinic_visit"),
                    titleText = clinicTitle,
                    subText = (stringResource(id = R.string.easy_schedule_at_near_clinic)),
                    imageRes = R.drawable.ic_service_clinic_visit,
                    checkDrLoading = Status.SUCCESS,
                    onClick = {
                        goBookClinics()
                        if (isAnalyticsInitialized()) {
                            firebaseAnalytics.logEvent("click_button") {
                                param("item_name", clinicTitle)
                            }
                        }
                    }
                )

                val refillTitle = stringResource(id = R.string.refill_prescription)
                ItemWeightProgramContent(
                    modifier = Modifier
                        .customTag("btn_refill_prescription"),
                    titleText = refillTitle,
                    subText = (stringResource(id = R.string.weight_management_products)),
                    imageRes = R.drawable.ic_service_manashop,
                    checkDrLoading = Status.SUCCESS,
                    onClick = {
                        goWeightProduct()
                        if (isAnalyticsInitialized()) {
                            firebaseAnalytics.logEvent("click_button") {
                                param("item_name", refillTitle)
                            }
                        }
                    }
                )

                // While the pools load, a single spinner replaces the section. Once loaded, the
                // section appears only for a non-empty list, so null or empty pools show nothing.
                if (loadingExploreVariousApproaches != Status.LOADING) {
                    if (dataPools?.isNotEmpty() == true) ExploreVariousApproachesContent(
                        loadingItemExploreVarious,
                        onClickItemExploreVarious,
                        dataPools
                    )
                } else {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(16.dp)
                            .size(24.dp),
                        color = Main_blue,
                        strokeWidth = 2.dp
                    )
                }

                // The diary and social sections close the page.
                ItemViewYourDiary(
                    onClick = goDiary
                )

                // Arguments are passed by name because ItemSocialContent declares its parameters
                // in the order forum, then chat.
                ItemSocialContent(
                    onChat = goManaChat,
                    onForum = goManaForum
                )
            }
        }
    }
}

/**
 * Lists the pools as tappable rows under a heading. The remembered consultPoolConfig records the
 * last tapped item, and only rows whose id equals its id receive the loading status passed in;
 * every other row gets SUCCESS. Example: after tapping the pool with id 7 while loading is
 * LOADING, only rows with id 7 show a spinner and ignore taps, while other rows stay clickable.
 */
@Composable
fun ExploreVariousApproachesContent(
    loading: Status,
    onClick: (ConsultPoolConfig) -> Unit,
    list: List<ConsultPoolConfig>?
) {
    // The last tapped item; only its row reflects the loading status.
    var consultPoolConfig: ConsultPoolConfig? by remember {
        // The state starts with no selection, so before any tap every row is SUCCESS. remember
        // keeps the selection across recompositions but not after this content leaves composition.
        mutableStateOf(null)
    }
    Spacer(modifier = Modifier.height(32.dp))
    AppTextBold16(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        text = stringResource(id = R.string.explore_various_approaches)
    )

    // A null list draws only the heading.
    list?.forEach { item ->
        var loading = if (consultPoolConfig?.id == item.id) loading else Status.SUCCESS

        // Every row uses ic_error_image as its local fallback and the pool's icon as the remote
        // image.
        ItemWeightProgramContent(
            modifier = Modifier,
            titleText = item.name.orEmpty(),
            subText = item.description.orEmpty(),
            imageRes = R.drawable.ic_error_image,
            checkDrLoading = loading,
            onClick = {
                consultPoolConfig = item
                onClick(item)
                if (isAnalyticsInitialized()) {
                    // item.name is nullable here, so paramNullable is used instead of param.
                    firebaseAnalytics.logEvent("click_button") {
                        paramNullable("item_name", item.name)
                    }
                }
            },
            imageServer = item.icon
        )
    }
}

/**
 * Draws the question heading and two equal cards side by side, forum on the start side and chat on
 * the end side.
 */
@Composable
private fun ItemSocialContent(
    onForum: () -> Unit,
    onChat: () -> Unit,
) {
    Spacer(modifier = Modifier.height(32.dp))
    AppTextBold16(
        modifier = Modifier.padding(horizontal = 16.dp),
        text = stringResource(id = R.string.if_you_have_any_question)
    )

    Spacer(modifier = Modifier.height(12.dp))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) on both cards splits the row width left after the 12dp spacer evenly. Because
        // clickable comes after padding, the 16dp inner ring around the content is not part of the
        // tap target.
        Column(
            modifier = Modifier
                .customTag("btn_manaforum")
                .weight(1f)
                .fillMaxWidth()
                .border(1.dp, Gray_DEE5EB, RoundedCornerShape(12.dp))
                .padding(16.dp)
                .clickable {
                    onForum()
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppImage(
                resId = R.drawable.ic_service_manaforum,
            )
            Spacer(modifier = Modifier.height(16.dp))
            AppTextBold16(
                text = stringResource(id = R.string.wm_manasocial)
            )
            Spacer(modifier = Modifier.height(12.dp))
            AppTextNormal14(
                text = stringResource(id = R.string.get_your_concern),
                color = R.color.gray_6A7882
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column(
            modifier = Modifier
                .customTag("btn_manachat")
                .weight(1f)
                .fillMaxWidth()
                .border(1.dp, Gray_DEE5EB, RoundedCornerShape(12.dp))
                .padding(16.dp)
                .clickable {
                    onChat()
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppImage(
                resId = R.drawable.ic_service_manachat,
            )
            Spacer(modifier = Modifier.height(16.dp))
            AppTextBold16(
                text = stringResource(id = R.string.manachat)
            )
            Spacer(modifier = Modifier.height(12.dp))
            AppTextNormal14(
                text = stringResource(id = R.string.chat_with_community),
                color = R.color.gray_6A7882
            )
        }
    }
    Spacer(modifier = Modifier.height(32.dp))
}

/**
 * Shows a heading, a hint line and one bordered row that calls onClick when tapped anywhere on it.
 */
@Composable
private fun ItemViewYourDiary(
    onClick: () -> Unit
) {
    Spacer(modifier = Modifier.height(32.dp))
    AppTextBold16(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        text = stringResource(id = R.string.lifestyle_diary)
    )
    Spacer(modifier = Modifier.height(8.dp))
    AppTextNormal14(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        text = stringResource(id = R.string.track_your_progress)
    )
    Spacer(modifier = Modifier.height(12.dp))
    // The row's height follows the icon: 12dp + 48dp + 12dp gives 72dp.
    ConstraintLayout(
        modifier = Modifier
            .customTag("btn_view_your_diary")
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .border(1.dp, Gray_DEE5EB, RoundedCornerShape(8.dp))
            .clickable {
                onClick()
            }
    ) {
        val (title, icon) = createRefs()
        // The title is centred vertically on the icon and kept to one line, with an ellipsis,
        // between the start margin and the icon.
        AppTextBold16(
            modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(icon.top)
                    bottom.linkTo(icon.bottom)
                    start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(icon.start, margin = 16.dp)
                    width = Dimension.fillToConstraints
                },
            text = stringResource(id = R.string.view_your_diary),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        AppImage(
            modifier = Modifier
                .constrainAs(icon) {
                    top.linkTo(parent.top, margin = 12.dp)
                    bottom.linkTo(parent.bottom, margin = 12.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                }
                .size(48.dp),
            resId = R.drawable.ic_diary_48
        )
    }
}

/**
 * One bordered service row: title and subtitle on the start side, a 48dp icon box on the end.
 * While checkDrLoading is LOADING, the icon becomes a spinner and taps are dropped; otherwise taps
 * call onClick.
 */
@Composable
private fun ItemWeightProgramContent(
    modifier: Modifier,
    titleText: String,
    subText: String,
    @DrawableRes
    imageRes: Int,
    checkDrLoading: Status,
    onClick: () -> Unit,
    imageServer: String? = null,
) {
    Spacer(modifier = Modifier.height(12.dp))
    // The caller's modifier comes first in the chain, so tags such as customTag apply to the whole
    // row.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp + 4.dp)
            .border(1.dp, Gray_DEE5EB, RoundedCornerShape(8.dp))
            .clickable {
                if (checkDrLoading != Status.LOADING) {
                    onClick()
                }
            },
    ) {
        val (title, sub, icon) = createRefs()
        AppTextBold16(
            modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(icon.top)
                    start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(icon.start, margin = 16.dp)
                    width = Dimension.fillToConstraints
                },
            text = titleText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        AppTextNormal14(
            modifier = Modifier
                .constrainAs(sub) {
                    top.linkTo(title.bottom, margin = 4.dp)
                    start.linkTo(title.start)
                    end.linkTo(icon.start, margin = 16.dp)
                    width = Dimension.fillToConstraints
                },
            text = subText,
            color = R.color.gray_6A7882
        )
        Box(
            modifier = Modifier
                .constrainAs(icon) {
                    // The icon's 16dp top and bottom margins give each row at least 16 + 48 + 16 =
                    // 80dp of height.
                    top.linkTo(parent.top, margin = 16.dp)
                    bottom.linkTo(parent.bottom, margin = 16.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                }
                .size(48.dp),
            contentAlignment = Alignment.Center
        ) {
            if (checkDrLoading == Status.LOADING) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(24.dp),
                    color = Main_blue,
                    strokeWidth = 2.dp
                )
            } else {
                run {
                    // imageServer is the remote model and imageRes the errorImage; the fixed rows
                    // leave imageServer at its null default.
                    AppImageWithLoading(
                        modifier = Modifier
                            .fillMaxSize(),
                        model = imageServer,
                        errorImage = imageRes,
                    )
                }
            }
        }
    }
}
