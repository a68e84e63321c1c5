/*
 * Hosts the global search screen as a Compose fragment, linking the root view model to four tab
 * view models (all, provider, clinic, marketplace) that share the same factory, and sending clicks
 * either to other activities or to bottom-sheet dialogs. On creation it tries to get the device
 * location: if it gets one, it updates the root view model's location; if not, it loads
 * suggestions with a fresh QueryParamGS. Gender, language and sort are picked in dialogs that
 * return a result key. Listeners registered in onViewCreated turn the chosen button's stored
 * position back into a list entry and pass it to the provider or marketplace view model. A new
 * search location is picked through an activity result launcher.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import android.app.Activity
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrovik.entities.global_search.ClinicGS
import com.evrovik.entities.global_search.DoctorGS
import com.evrovik.entities.global_search.ServiceGS
import com.evrovik.entities.iam.patient.Gender
import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.LoadingInView
import com.galvoro.core.mvvm.CoreVMPF2
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.actionCode
import com.galvoro.core.mvvm.v2.getButton
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.dialog.v2.ActionsWithResetBSDialog
import com.galvoro.core.ui.dialog.v2.BSButton
import com.galvoro.core.ui.dialog.v2.DialogInput
import com.galvoro.core.util.extensions.launchOnLifecycle
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.foundation.ai.ui.AiActivity
import com.galvoro.evrovik.R
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.deeplink.deepLinkToIntent
import com.galvoro.evrovik.ui.clinic.ClinicActivity
import com.galvoro.evrovik.ui.doctor.DoctorProfileNewActivity
import com.galvoro.evrovik.ui.home.globalsearchv2.taball.GlobalSearchTabAllVM
import com.galvoro.evrovik.ui.home.globalsearchv2.tabclinic.GlobalSearchTabClinicVM
import com.galvoro.evrovik.ui.home.globalsearchv2.tabmarketplace.GlobalSearchTabMarketPlaceVM
import com.galvoro.evrovik.ui.home.globalsearchv2.tabprovider.GlobalSearchTabProviderVM
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.LocalLocationGS
import com.galvoro.evrovik.ui.personalcare.ShopProductDetailFragment
import com.galvoro.evrovik.ui.searchglobal.SortProductSearch
import com.galvoro.evrovik.ui.searchglobal.getDisplayText
import com.galvoro.evrovik.utils.LocationHelper

class GlobalSearchV2RootCPFragment :
    BaseMVVMFragment<GlobalSearchV2RootVM, CoreVMPF2>() {

    /**
     * Each tab view model is created lazily through a ViewModelProvider scoped to this fragment.
     * Repeated reads return the same instance for as long as the fragment's ViewModelStore lives.
     */
    val providerVM: GlobalSearchTabProviderVM by lazy {
        ViewModelProvider(this, vmf)[GlobalSearchTabProviderVM::class.java]
    }

    val clinicVM: GlobalSearchTabClinicVM by lazy {
        ViewModelProvider(this, vmf)[GlobalSearchTabClinicVM::class.java]
    }

    val marketPlaceVM: GlobalSearchTabMarketPlaceVM by lazy {
        ViewModelProvider(this, vmf)[GlobalSearchTabMarketPlaceVM::class.java]
    }

    val allVM: GlobalSearchTabAllVM by lazy {
        ViewModelProvider(this, vmf)[GlobalSearchTabAllVM::class.java]
    }

    private val locationHelper = LocationHelper(this, this, this)
    /**
     * Holds the fetched device location as Compose state that is passed to the screen. It stays
     * null when permission is missing or the location service is not enabled.
     */
    private val myLocation = mutableStateOf<Location?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // allVM is given the root view model in onCreate, before the view is created, and
        // SetupContent later hands both to the screen.
        allVM.initWith(viewModel)

        // Every non-empty emission of cached languages opens the language picker, and empty lists
        // are ignored. showSelectLanguage re-reads the filtered list and returns early if that
        // list is empty.
        launchOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.cacheLanguages.collect {
                if (it.isNotEmpty())
                    showSelectLanguage()
            }
        }
        launchOnLifecycle(Lifecycle.State.CREATED) {
            // Location is fetched only when the permission check passes and the location service
            // is enabled or enabled on request. If either check fails, location is null.
            val location = if (locationHelper.checkPermission()) {
                if (locationHelper.requestEnableLocationService()) {
                    locationHelper.fetchLocation()
                } else null
            } else null

            if (location != null) {
                myLocation.value = location
                viewModel.updateLocation(
                    LocalLocationGS(
                        location.latitude, location.longitude
                    )
                )
            } else {
                // Without a location, suggestions load with a new QueryParamGS instead of going
                // through updateLocation.
                viewModel.getAllSuggestion(QueryParamGS())
            }
        }
    }

    override fun logScreenFirebase() {
        // The screen view is logged only after analytics is initialized, with the screen name
        // "GlobalSearchHome" and a null screen class.
        if (isAnalyticsInitialized()) {
            val params = bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "GlobalSearchHome",
                FirebaseAnalytics.Param.SCREEN_CLASS to null,
            )
            getFirebaseAnalytics().logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                params
            )
        }
    }

    @Composable
    override fun SetupContent() {
        val loadingLanguage by viewModel.loadingLanguage.collectAsStateWithLifecycle()

        // View mode, search text and the selected tab start at ALL_SUGGEST, empty text and ALL.
        // They are shared with the screen as mutable state. They use remember, not
        // rememberSaveable, so they reset when the composition is recreated.
        val viewMode = remember {
            mutableStateOf(ViewMode.ALL_SUGGEST)
        }
        val searchParam = remember {
            mutableStateOf(TextFieldValue(""))
        }

        val selectedTab = remember {
            mutableStateOf(GlobalSearchTab.ALL)
        }

        Compose(
            GlobalSearchV2RootScreen(
                viewModel,
                allVM,
                providerVM,
                clinicVM,
                marketPlaceVM,
                viewMode,
                selectedTab,
                searchParam,
                GlobalSearchInteraction(
                    onClickBack = { requireActivity().finish() },
                    onClickClinic = this::onClickClinic,
                    onClickDoctor = this::onClickDoctor,
                    onClickProduct = this::onClickProduct,
                    onClickChangeLocation = this::onClickChangeLocation,
                    onClickService = this::onClickService,
                    onClickSpeciality = this::onClickSpeciality,
                    onClickGender = this::showSelectGender,
                    onClickLanguage = this::showSelectLanguage,
                    onClickSort = this::showSelectSort,
                    onClickAiChat = this::gotoAiChat
                ),
                myLocation
            )
        )

        // The full-size loading view is emitted after the screen, so it draws on top of it while
        // the language load status is LOADING.
        if (loadingLanguage == Status.LOADING) {
            LoadingInView(Modifier.fillMaxSize())
        }
    }

    /**
     * Opens the AI chat activity and passes the given text as its starting term.
     */
    private fun gotoAiChat(preterm: String) {
        startActivity(AiActivity.getIntent(requireContext(), preterm))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each listener's key matches the key that the matching show method passes to
        // showDialogForResult.
        registerDialogResultListener(RK_SELECT_GENDER) { _, bundle -> onSelectGender(bundle) }
        registerDialogResultListener(RK_SELECT_LANGUAGE) { _, bundle -> onSelectLanguage(bundle) }
        registerDialogResultListener(RK_SELECT_SORT) { _, bundle -> onSelectSort(bundle) }
    }

    fun onSelectLanguage(bundle: Bundle) {
        val action = bundle.actionCode
        // An action code of -2 returns without touching the provider filter.
        if (action == -2) return
        val languages = viewModel.getFilterLanguageIfNeed()
        // The button's EXTRA_POS (default 0) indexes a language list fetched again at this point,
        // so its order must match the list the dialog was built from. For a list [A, B, C],
        // position 2 gives C. A result with no button sends null to onChangeLanguage.
        val language = bundle.getButton()?.bundle?.getInt(EXTRA_POS, 0)?.let { languages[it] }
        providerVM.onChangeLanguage(language)
    }

    private fun onSelectGender(bundle: Bundle) {
        val action = bundle.actionCode
        if (action == -2) return
        // Same scheme as language: position 0 gives MALE, 1 gives FEMALE, and a missing button
        // sends null.
        val gender = bundle.getButton()?.bundle?.getInt(EXTRA_POS, 0)?.let { lstGender[it] }
        providerVM.onChangeGender(gender)
    }

    /**
     * The order of this list defines the dialog positions, so reordering it changes what a stored
     * EXTRA_POS refers to.
     */
    private val lstGender = arrayListOf<Gender>(
        Gender.MALE,
        Gender.FEMALE
    )

    /**
     * Positions map straight to entries, for example 2 gives LOWEST_FIRST. This list is used both
     * to build the sort dialog and to decode its result.
     */
    private val lstSort = arrayListOf<SortProductSearch>(
        SortProductSearch.RELEVANCE,
        SortProductSearch.NEWEST,
        SortProductSearch.LOWEST_FIRST,
        SortProductSearch.HIGHEST_FIRST
    )

    private fun showSelectGender() {
        // Each button stores its list index under EXTRA_POS. It also gets "EXTRA_SELECTED" true
        // when it equals the gender currently in providerVM.genderSF.
        val input = DialogInput().copy(
            buttons = lstGender.mapIndexed { i, gender ->
                BSButton().copy(
                    getString(gender.displayTextRes),
                    0,
                    bundle = Bundle().apply {
                        putInt(EXTRA_POS, i)
                        if (gender == providerVM.genderSF.value) {
                            putBoolean("EXTRA_SELECTED", true)
                        }
                    }
                )
            },
            title = getString(R.string.select_gender)
        )
        val bundle = ActionsWithResetBSDialog.newArgs(input)
        showDialogForResult(RK_SELECT_GENDER, ActionsWithResetBSDialog::class, bundle)
    }

    private fun showSelectLanguage() {
        val languages = viewModel.getFilterLanguageIfNeed()
        // No dialog is shown for an empty language list.
        if (languages.isEmpty()) return
        val input = DialogInput().copy(
            buttons = languages.mapIndexed { i, it ->
                BSButton().copy(
                    it.name,
                    0,
                    bundle = Bundle().apply {
                        putInt(EXTRA_POS, i)
                        // A language is marked selected by equality with providerVM.languageSF's
                        // current value.
                        if (it == providerVM.languageSF.value) {
                            putBoolean("EXTRA_SELECTED", true)
                        }
                    }
                )
            },
            title = getString(R.string.select_languages)
        )
        val bundle = ActionsWithResetBSDialog.newArgs(input)
        showDialogForResult(RK_SELECT_LANGUAGE, ActionsWithResetBSDialog::class, bundle)
    }

    private fun showSelectSort() {
        val input = DialogInput().copy(
            buttons = lstSort.mapIndexed { i, it ->
                BSButton().copy(
                    it.getDisplayText(requireContext()),
                    0,
                    bundle = Bundle().apply {
                        putInt(EXTRA_POS, i)
                        if (it == marketPlaceVM.sortTypeSF.value) {
                            putBoolean("EXTRA_SELECTED", true)
                        }
                    }
                )
            },
            title = getString(R.string.sort_by)
        )
        // The sort dialog uses newArgs(input, false), while the gender and language dialogs use
        // the one-argument form.
        val bundle = ActionsWithResetBSDialog.newArgs(input, false)
        showDialogForResult(RK_SELECT_SORT, ActionsWithResetBSDialog::class, bundle)
    }

    fun onSelectSort(bundle: Bundle) {
        // Unlike the gender and language handlers, this one does not check the action code. It
        // returns only when there is no button.
        val button = bundle.getButton() ?: return
        // Requires the button to carry a bundle. A missing EXTRA_POS falls back to 0, which is
        // RELEVANCE.
        val pos = button.bundle!!.getInt(EXTRA_POS, 0)
        val sort = lstSort[pos]
        marketPlaceVM.onChangeSort(sort)
    }

    companion object {
        /**
         * Result keys link each showDialogForResult call to its listener in onViewCreated.
         */
        const val RK_SELECT_LANGUAGE = "RK_SELECT_LANGUAGE"
        const val RK_SELECT_SORT = "RK_SELECT_SORT"
        const val RK_SELECT_GENDER = "RK_SELECT_GENDER"
        const val EXTRA_POS = "EXTRA_POS"

        const val ACTION_CHANGE = 0
        const val RK_CHECK_PERMISSION = "RK_CHECK_PERMISSION"
    }

    private fun onClickService(service: ServiceGS) {
        // Services without a deep link do nothing. An intent is started only when
        // deepLinkToIntent's second value is true.
        service.deeplink?.let {
            val (intent, congrats) = it.deepLinkToIntent()
            if (congrats) {
                startActivity(intent)
            }
        }
    }

    private fun onClickSpeciality() {

    }

    fun onClickClinic(clinic: ClinicGS) {
        // The clinic id goes into the deep link as a string under "id".
        val deeplink = AppDeepLink.Builder(ClinicActivity::class.java).apply { data("id", "${clinic.getId()}") }.build()
        startActivity(deeplink)
    }

    fun onClickDoctor(doctor: DoctorGS) {
        // Doctors use the key "data". A null id passes null as the value.
        val deeplink = AppDeepLink.Builder(DoctorProfileNewActivity::class.java).apply { data("data", doctor.id?.toString()) }.build()
        startActivity(deeplink)
    }

    private fun onClickProduct(product: ShopProduct) {
        // Products without an id are ignored. Otherwise the detail fragment opens inside
        // OpenActivity2 with a bundle built from the id.
        product.id ?: return
        val intent = OpenActivity2.getIntent(
            context,
            ShopProductDetailFragment::class.java,
            ShopProductDetailFragment.buildBundle(product.id!!)
        )
        startActivity(intent)
    }

    /**
     * The launcher is created as a property so it is registered during fragment construction, as
     * the Activity Result API requires. Only RESULT_OK with non-null data is handled.
     */
    private val launchPickLocation = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            // On API 33 (TIRAMISU) and above, the typed getParcelableExtra overload is used. Older
            // versions use the deprecated form. Both read a LocalLocationGS under
            // "RK_SELECT_LOCATION".
            val location = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableExtra(
                    "RK_SELECT_LOCATION",
                    LocalLocationGS::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableExtra<LocalLocationGS>("RK_SELECT_LOCATION")
            }
            // A missing parcel leaves the current location unchanged.
            if (location != null) viewModel.updateLocation(location)
        }
    }

    private fun onClickChangeLocation() {
        val queryParam = viewModel.queryParam.value
        // The current query location, if there is one, becomes ChangeLocationFragment's arguments.
        // With no location, the intent is built with a null bundle.
        val bundle = queryParam.location?.let { ChangeLocationFragment.newArgs(it) }
        val intent = buildFragmentIntent(ChangeLocationFragment::class, bundle)
        launchPickLocation.launch(intent)
    }
}
