/*
 * Shows a searchable, paged list of clinics and opens a clinic's detail screen when one is tapped.
 * When the view is created it asks for coarse and fine location permission. The result leads to
 * one of three outcomes: a permission rationale sheet, a prompt to turn on location services, or a
 * location request to the view model. Dialog results come back through request keys and then
 * either fetch data or open system settings. The composable content collects the view model's
 * clinics, search term, loading and load-more flows, and waits after each search change before
 * fetching.
 */
package com.galvoro.evrovik.ui.manacare.locategp.v2

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.entities.manacare.EmployeeInfo
import com.evrovik.entities.manacare.MNCServiceType
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.requestpermission.BSDialogRequestAPermission
import com.galvoro.core.ui.dialog.AppV2DialogFragment
import com.galvoro.core.ui.dialog.BuilderV2
import com.galvoro.evrovik.R
import com.galvoro.compose.common.DefaultEndIcon
import com.galvoro.compose.common.DefaultNavIcon
import com.galvoro.compose.common.DefaultToolbarTitle
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.clinic.ClinicActivity
import com.galvoro.evrovik.ui.manacare.intro_service.IntroServiceBottomSheetDialog
import co.velvezo.SystemUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import co.velvezo.extensions.appFormatToString
import com.evrovik.entities.appt.ApptClinic
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppMainContentV2
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.AppTextSemiBold17
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.values.BLUE_3
import com.galvoro.core.mvvm.Status

class MNCClinicsFragment :
    BaseMVVMFragment<MNCClinicsVM, AppVMPFP2>() {

    /**
     * The launcher is created as a property so it is registered while the fragment is constructed.
     * Registering it later in the lifecycle is not allowed. The callback receives a map from each
     * permission name to whether it was granted.
     */
    val registerLocation: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            checkPermission(it)
        }

    companion object {
        /**
         * This request key ties the location-services prompt in notifyUserToTurnOnLocation to its
         * listener in onViewCreated, so both sides must use the same key.
         */
        const val RK_DIALOG_ASK_LOCATION = "rk_dialog_ask_location"

        /**
         * The employee may be null. extractData reads it back under the same EXTRA_EMPLOYEE key.
         */
        fun newArgs(employeeInfo: EmployeeInfo?): Bundle = Bundle().apply {
            putParcelable(EXTRA_EMPLOYEE, employeeInfo)
        }

        const val EXTRA_EMPLOYEE = "extra_employee"
        const val SCREEN_NAME = "MNCClinicListing"
    }

    /**
     * This prompt is reached only from checkPermission, when every permission was granted but
     * location services are off. Its result arrives in onResult through RK_DIALOG_ASK_LOCATION.
     */
    private fun notifyUserToTurnOnLocation() {
        val message = getString(R.string.message_require_location)
        val builder = BuilderV2(
            positiveText = R.string.dialog_positive,
            negativeText = R.string.cancel,
            message = message
        )
        val createBundle = AppV2DialogFragment.createBundle(builder)
        showDialogForResult(
            RK_DIALOG_ASK_LOCATION,
            AppV2DialogFragment::class,
            createBundle
        )
    }

    /**
     * The open dialog is dismissed before branching. A code of -1 opens the location settings
     * screen. Any other code fetches data right away.
     */
    private fun onResult(b: Bundle) {
        currentDialog.dismiss()
        b.getActionCode().let {
            if (it != -1) {
                viewModel.fetchData()
            } else {
                SystemUtils.openSettingsLocation(context)
            }
        }
    }

    @Composable
    override fun SetupContent() {
        // Each flow is collected with lifecycle awareness, so a new value recomposes this content
        // only while the lifecycle is active.
        val clinics = viewModel.clinics.collectAsStateWithLifecycle()
        // The list state is remembered here, so the scroll position survives recomposition and is
        // passed down positionally.
        val listState = rememberLazyListState()
        val searchTerm = viewModel.searchTerm.collectAsStateWithLifecycle()
        val loadingState = viewModel.loadingState.collectAsStateWithLifecycle()
        val loadMoreState = viewModel.loadMoreState.collectAsStateWithLifecycle()

        LocateGpFragmentMainContent(
            onBack = {
                sendToNav { it.goBack() }
            },
            searchTerm = searchTerm.value,
            onSearchChange = { term ->
                viewModel.searchTerm.update { term }
            },
            listState,
            list = clinics.value,
            goClinicDetail = { id ->
                goClinicDetail(id)
            },
            loading = loadingState.value,
            loadMore = loadMoreState.value,
            fetchMore = {
                viewModel.loadMore()
            },
            clickHelp = {
                showDialog(
                    IntroServiceBottomSheetDialog::class,
                    IntroServiceBottomSheetDialog.args(MNCServiceType.CLINICS)
                )
            },
        )

        // Skips the very first blank search once; later changes are debounced before fetching.
        LaunchedEffect(key1 = searchTerm.value) {
            // Example: on first composition the term is blank and firstSearch is false, so the
            // flag is set and no fetch happens. Typing "ab" then waits 500 ms. If the term changes
            // within that time, the effect is cancelled and restarted, so only the last term is
            // fetched. Clearing back to "" also waits and fetches, because firstSearch is now
            // true.
            if (viewModel.firstSearch || searchTerm.value.isNotBlank()) {
                delay(500)
            } else {
                viewModel.firstSearch = true
                return@LaunchedEffect
            }
            viewModel.fetchData()
        }
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // The key matches both newArgs and onSaveInstanceState.
        viewModel.employeeInfo = bundle.getParcelable(EXTRA_EMPLOYEE)
    }

    /**
     * Builds a deep link to ClinicActivity that carries the clinic id as the "id" parameter, and
     * starts it.
     */
    fun goClinicDetail(id: String) {
        AppDeepLink.Builder(ClinicActivity::class.java)
            .apply { data("id", id) }
            .build()
            .also(::startActivity)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName(SCREEN_NAME)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The employee is written under the same key that extractData reads.
        outState.putParcelable(EXTRA_EMPLOYEE, viewModel.employeeInfo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is launched on every view creation, including after recreation, so
        // checkPermission runs again each time.
        registerLocation.launch(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
        // Each listener is matched by request key. The "rk_rq_permission" literal must equal the
        // key used in checkPermission.
        registerDialogResultListener(RK_DIALOG_ASK_LOCATION) { _, bundle ->
            onResult(bundle)
        }
        registerDialogResultListener(
            "rk_rq_permission"
        ) { _, b ->
            resultDialogPermission(b)
        }
    }

    /**
     * If any entry is false, the rationale sheet is shown. Example: coarse granted and fine denied
     * gives {coarse=true, fine=false}, which contains false, so the sheet appears. Only when every
     * entry is true are location services checked.
     */
    fun checkPermission(result: Map<String, Boolean>) {
        if (result.containsValue(false)) {
            BSDialogRequestAPermission.newArgs(getString(R.string.location_permission_range))
                .let {
                    showDialogForResult(
                        "rk_rq_permission",
                        BSDialogRequestAPermission::class, it
                    )
                }
        } else {
            // When services are off, the early return skips getLocation until the user answers the
            // prompt.
            if (!SystemUtils.isLocationEnabled(requireContext())) {
                notifyUserToTurnOnLocation()
                return
            }
            viewModel.getLocation()
        }
    }

    fun resultDialogPermission(bundle: Bundle) {
        // Dismisses the open sheet before acting on the result code.
        currentDialog.dismiss()
        bundle.getActionCode().let {
            // An action code of -1 (Go Settings) opens the app's permission settings; any other
            // code fetches the list without the location.
            if (it == -1) {
                SystemUtils.openAppPermission(context)
            } else {
                viewModel.fetchData()
            }
        }
    }

}

/**
 * Holds no state of its own. Every value and callback comes from the caller. A null clickHelp
 * leaves the help icon with a no-op click.
 */
@Composable
fun LocateGpFragmentMainContent(
    onBack: () -> Unit,
    searchTerm: String,
    onSearchChange: (String) -> Unit,
    state: LazyListState,
    list: List<ApptClinic>?,
    goClinicDetail: (String) -> Unit,
    loading: Status,
    loadMore: Status,
    fetchMore: () -> Unit,
    clickHelp: (() -> Unit)? = {}
) {
    AppMainContentV2(toolbar = {
        AppToolBarTextV2(navIcon = {
            DefaultNavIcon(onClick = onBack)
        }, title = {
            DefaultToolbarTitle(stringResource(R.string.tab_clinics))
        }, actions = {
            DefaultEndIcon(icon = R.drawable.ic_help_outline, onClick = clickHelp ?: {})
        })
    }) {
        // Search, list, paging and loading status are all handed to LocateGpMainContent unchanged.
        LocateGpMainContent(
            loading = loading,
            state = state,
            clinics = list,
            goClinicDetail = goClinicDetail,
            loadMore = loadMore,
            fetchMore = fetchMore,
            searchTerm = searchTerm,
            onSearchChange = onSearchChange
        )
    }
}

@Preview
@Composable
fun PreviewLocateGP() {
    // The preview uses an empty list and SUCCESS for both statuses, with default no-op help.
    LocateGpFragmentMainContent(
        onBack = {},
        searchTerm = "",
        onSearchChange = {},
        state = rememberLazyListState(),
        list = emptyList(),
        goClinicDetail = {},
        loading = Status.SUCCESS,
        loadMore = Status.SUCCESS,
        fetchMore = {}
    )
}

@Composable
fun ItemLoadMoreLocateGP() {
    // The size of 32 dp is applied before the 8 dp padding, so the ring itself draws at 16 dp.
    CircularProgressIndicator(
        modifier = Modifier
            .size(32.dp)
            .padding(8.dp),
        color = BLUE_3,
        strokeWidth = 2.dp
    )
}

/**
 * A card with an 8 dp rounded shadow and a white background. The whole card is clickable. A null
 * clinic still renders: the avatar shows its error image, the texts are null, and the distance
 * shows the not-available string.
 */
@Composable
fun ItemClinicLocateGP(
    modifier: Modifier = Modifier,
    clinic: ApptClinic? = null,
    goClinicDetail: () -> Unit
) {
    ConstraintLayout(modifier = modifier
        .shadow(5.dp, RoundedCornerShape(8.dp), ambientColor = Color.White, spotColor = colorResource(R.color.black_4))
        .background(Color.White, RoundedCornerShape(8.dp))
        .customTag("item_clinic")
        .clickable(onClick = goClinicDetail)) {
        // Six references are created here. The spacer gets its own reference further down.
        val (avatar, name, locateIcon, address, navIcon, distance) = createRefs()
        AppImageWithLoading(modifier = Modifier
            .constrainAs(avatar) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
            .size(56.dp)
            .clip(RoundedCornerShape(4.dp)),
            errorImage = R.drawable.ic_avatar_clinic_default,
            model = clinic?.profileImageUrl)
        AppTextSemiBold17(modifier = Modifier.constrainAs(name) {
            top.linkTo(avatar.top)
            // The name starts at the avatar's end with no margin.
            start.linkTo(avatar.end)
        },
            text = clinic?.name,
            maxLines = 3)
        AppImage(modifier = Modifier.constrainAs(locateIcon) {
            // The location icon sits below the avatar and is aligned to its start edge.
            top.linkTo(avatar.bottom)
            start.linkTo(avatar.start)
        },
            resId = R.drawable.ic_locate_20
        )
        AppTextNormal15(modifier = Modifier.constrainAs(address) {
            top.linkTo(locateIcon.top)
            start.linkTo(locateIcon.end)
        },
            text = clinic?.address,
            color = colorResource(R.color.gray_6A7882),
            maxLines = 2)
        AppImage(modifier = Modifier.constrainAs(navIcon) {
            // Below the address text, so a two-line address does not draw over the distance.
            top.linkTo(address.bottom)
            start.linkTo(locateIcon.start)
        },
            resId = R.drawable.ic_navigator_20)
        AppTextNormal15(modifier = Modifier.constrainAs(distance) {
            top.linkTo(navIcon.top)
            start.linkTo(navIcon.end)
        },
            text = clinic?.distanceKm?.let {
                stringResource(R.string.format_distance_km, it.appFormatToString() ?: "")
            } ?: stringResource(R.string.not_available),
            color = colorResource(R.color.gray_6A7882),
            maxLines = 1)
        val spacer = createRef()
        Spacer(modifier = Modifier
            .constrainAs(spacer) {
                // The Spacer adds 16 dp below the navigation row. Because the layout wraps its
                // content, this acts as the card's bottom padding.
                top.linkTo(navIcon.bottom)
            }
            .height(16.dp))
    }
}

@Preview
@Composable
fun PreviewItemClinicLocateGP() {
    // Previews the card with a null clinic, so the placeholder rendering is what appears.
    ItemClinicLocateGP(clinic = null, goClinicDetail = {}, modifier = Modifier.fillMaxWidth().wrapContentHeight())
}
