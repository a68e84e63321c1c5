/*
 * Shows the linked Fitbit account for a patient and lets the user open data-source management or
 * disconnect. Arguments built by newArgs are read back in extractData into the view model, where
 * fitbitUser is a state flow that the Compose content collects. A null user closes the hosting
 * activity. Disconnecting is a round trip: the confirmation dialog's result under RK_DISCONNECT
 * calls the view model, and its disconnectSuccess live data then finishes the activity. The
 * manage-data page reports back under RK_MANAGE_DATA, and the DISCONNECT_FITBIT action code makes
 * the view model fetch the user again.
 */
package com.evrovik.fitbit.screen.profile

import android.app.Activity
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrovik.entities.fitbit.FitbitUser
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.fitbit.di.FitbitVMPFactory
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import kotlinx.coroutines.flow.update
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evrovik.fitbit.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.AppTextNormal16
import com.galvoro.compose.common.clickWithDeDay
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.compose.common.values.Gray_F4F7FA
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toGMTCalendar
import com.galvoro.date_converter.toLocal0AM

class FitbitAccountFragment :
    BaseMVVMFragment<FitbitAccountFragmentVM, FitbitVMPFactory>() {

    companion object {
        /**
         * These keys are shared by newArgs, extractData and onSaveInstanceState, so renaming one
         * without the others leaves the view model with null values.
         */
        const val EXTRA_FITBIT = "extra_fitbit"
        const val EXTRA_PATIENT = "extra_patient"

        /**
         * This request key is used both when opening the dialog in disconnectAccount and when
         * registering its listener in onViewCreated, and the two must match.
         */
        const val RK_DISCONNECT = "rk_disconnect"

        /**
         * This code is compared with the action code of the bundle returned under RK_MANAGE_DATA,
         * so the managing page must send this exact value.
         */
        const val DISCONNECT_FITBIT = 101
        const val RK_MANAGE_DATA = "rk_manage_data"

        /**
         * Both values may be null and are stored as is, so the receiving side must handle a
         * missing user or patient.
         */
        fun newArgs(
            fitbitUser: FitbitUser?,
            patient: VitalPatientData?,
        ) = bundleOf(
            EXTRA_FITBIT to fitbitUser,
            EXTRA_PATIENT to patient,
        )
    }

    override fun doObserver(): FitbitAccountFragmentVM.() -> Unit {
        return {
            // Every emission goes to disconnectFitbitUser, which ignores anything but true, so a
            // failed or null result leaves the screen open.
            observeLV(disconnectSuccess) {
                disconnectFitbitUser(it)
            }
        }
    }

    @Composable
    override fun SetupContent() {
        val fitbit = viewModel.fitbitUser.collectAsStateWithLifecycle()
        // No linked Fitbit account left: close the screen
        if (fitbit.value == null) {
            disconnectFitbitUser(true)
        }
        FitbitAccountContent(
            onBack = { onBackHandled() },
            disconnect = ::disconnectAccount,
            goManageDataStore = ::goManageScopeData,
            patient = viewModel.patient,
            fitbitUser = fitbit.value,
        )
    }

    fun disconnectAccount() = with(viewModel) {
        val fitbit = fitbitUser.value
        // The dialog text falls back in order: fullName, then fitbitUserId, then an empty string.
        // For example, a user with no full name shows their Fitbit user id.
        val fullName = fitbit?.fullName ?: fitbit?.fitbitUserId ?: ""

        showDialogForResult(
            RK_DISCONNECT,
            DialogDisconnectWithFitbit::class,
            DialogDisconnectWithFitbit.newArgs(fullName)
        )
    }

    fun disconnectFitbitUser(isSuccess: Boolean?) {
        // Both null and false return early, and only an explicit true closes the screen.
        if (isSuccess != true) return
        // The activity reports RESULT_CANCELED to its caller on both paths that reach here: a
        // successful disconnect and a Fitbit user that has become null.
        getActivity()?.setResult(Activity.RESULT_CANCELED)
        getActivity()?.finish()
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        with(viewModel) {
            // The typed getParcelable overload exists only from API 33 (TIRAMISU), so older
            // devices use the deprecated untyped call under a suppression.
            patient = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(EXTRA_PATIENT, VitalPatientData::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<VitalPatientData>(EXTRA_PATIENT)
            }
            // Writing through update replaces the flow's value, so SetupContent recomposes with
            // the new user. A missing extra sets null, which closes the screen.
            fitbitUser.update {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(EXTRA_FITBIT, FitbitUser::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<FitbitUser>(EXTRA_FITBIT)
                }
            }
        }
    }

    fun goManageScopeData() = with(viewModel) {
        // The page opens for the current user, and its answer arrives in resultManageData through
        // the listener registered under the same key.
        showPageForResult(
            RK_MANAGE_DATA,
            ManageDataSyncFragment::class,
            ManageDataSyncFragment.newArgs(fitbitUser.value)
        )
    }

    override fun logScreenFirebase() {
        // The event is logged only once analytics is initialized, and it sends a fixed screen name
        // with a null screen class.
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,  bundleOf(
                    FirebaseAnalytics.Param.SCREEN_NAME to "HealthDataSettingFitbit",
                    FirebaseAnalytics.Param.SCREEN_CLASS to null
                )
            )
        }
    }

    override fun onBackHandled(): Boolean {
        // Navigation back is delegated to the navigator, and the method returns true to report the
        // press as handled.
        sendToNav { it.goBack() }
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The current flow value is saved, not the original argument, so a user replaced by
        // fetchDataUser survives recreation under the same key.
        outState.putParcelable(EXTRA_FITBIT, viewModel.fitbitUser.value)
        outState.putParcelable(EXTRA_PATIENT, viewModel.patient)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both listeners are registered here so that results arriving after recreation still reach
        // the handlers below.
        registerDialogResultListener(RK_DISCONNECT) { _, b -> resultDisconnect(b) }

        registerFragmentResultListener(RK_MANAGE_DATA) { _, b -> resultManageData(b) }
    }


    fun resultDisconnect(data: Bundle) {
        // The dialog is dismissed for any button, but only the positive button starts the
        // disconnect.
        currentDialog.dismiss()
        if (data.getActionCode() == DialogInterface.BUTTON_POSITIVE) {
            viewModel.disconnectFitbit()
        }
    }

    fun resultManageData(data: Bundle) {
        // Any other action code from the manage-data page is ignored and leaves the user
        // unchanged.
        if (data.getActionCode() == DISCONNECT_FITBIT) {
            viewModel.fetchDataUser()
        }
    }
}

/**
 * This composable holds no state: all data and callbacks come from the caller, and every parameter
 * has a default, which lets the preview call it with no arguments.
 */
@Composable
fun FitbitAccountContent(
    onBack: () -> Unit = {},
    disconnect: () -> Unit = {},
    goManageDataStore: () -> Unit = {},
    patient: VitalPatientData? = null,
    fitbitUser: FitbitUser? = null,
) {
    AppMainContent(
        title = stringResource(R.string.fitbit_account),
        backgroundContent = Gray_F4F7FA,
        onNavIconPressed = onBack,
        isShowBackIcon = true,
    ) {

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // avatar link account
            AvatarLinkAccountFitbit(
                modifier = Modifier.fillMaxWidth(),
                patientAvatar = patient?.avatar
            )

            Spacer(modifier = Modifier.height(24.dp))

            // item detail
            FitbitAccountDetail(
                modifier = Modifier.fillMaxWidth()
                    .background(Color.White)
                    .padding(16.dp),
                user = fitbitUser,
            )

            Spacer(modifier = Modifier.height(24.dp))

            // manage data scope
            ManageDataScope(
                Modifier.fillMaxWidth().clickWithDeDay {
                    goManageDataStore.invoke()
                }
            )

            Spacer(modifier = Modifier.height(24.dp))

            DisconnectAccount(
                Modifier.fillMaxWidth().clickWithDeDay {
                    disconnect.invoke()
                }
            )
        }
    }
}

@Composable
fun AvatarLinkAccountFitbit(
    modifier: Modifier = Modifier,
    patientAvatar: Any? = null,
    fitbitAvatar: Any? = null,
) {
    Row(
        modifier = modifier
            .background(Color.White)
            .padding(vertical = 40.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weighted spacers on both sides absorb the free width, so the patient avatar, the link
        // icon and the Fitbit avatar stay centred as a group.
        Spacer(modifier = Modifier.weight(1f))

        // The patient avatar is clipped to a circle, and errorImage gives the image used when
        // loading fails.
        AppImageWithLoading(
            modifier = Modifier
                .size(80.dp)
                .clip(CircleShape),
            model = patientAvatar,
            errorImage = R.drawable.ic_avatar_select_patient_holder,
        )

        Spacer(modifier = Modifier.width(16.dp))

        AppImage(
            resId = R.drawable.ic_link_account,
        )

        Spacer(modifier = Modifier.width(16.dp))

        // The Fitbit image uses rounded corners, unlike the circular patient avatar, and has its
        // own errorImage.
        AppImageWithLoading(
            modifier = Modifier
                .size(80.dp)
                .clip(RoundedCornerShape(8.dp)),
            model = fitbitAvatar,
            errorImage = R.drawable.ic_fitbit_default,
        )

        Spacer(modifier = Modifier.weight(1f))
    }
}

@Composable
fun FitbitAccountDetail(
    modifier: Modifier = Modifier,
    user: FitbitUser? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        ItemAccountFitbitDetail(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.fitbit_account),
            value = user?.fullName ?: user?.fitbitUserId,
        )

        Spacer(modifier = Modifier.height(16.dp))

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = Gray_EFF2F5,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // updatedAt is parsed as a GMT timestamp with a literal Z suffix and shown as abbreviated
        // month, day, year and 12-hour time with AM/PM. If updatedAt is null, the safe calls pass
        // null on to formatAs.
        ItemAccountFitbitDetail(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.last_sync),
            value = user?.updatedAt?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")?.apply { toLocal0AM() }
                .formatAs("MMM dd, yyyy - hh:mm a")
        )
    }
}

@Composable
fun ItemAccountFitbitDetail(
    modifier: Modifier,
    label: String?,
    value: String?
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The label only wraps its own text, so the value beside it takes all remaining width.
        AppTextNormal16(
            modifier = Modifier.wrapContentSize(),
            text = label.orEmpty(),
            color = R.color.gray_6A7882,
        )

        Spacer(modifier = Modifier.width(12.dp))

        // The value fills the rest of the row and is right-aligned. A null label or value becomes
        // empty text rather than failing.
        AppTextNormal16(
            modifier = Modifier.weight(1f),
            text = value.orEmpty(),
            color = R.color.gray_6A7882,
            textAlign = TextAlign.End,
        )
    }
}

@Composable
fun ManageDataScope(modifier: Modifier) {
    // The whole row is clickable through the modifier passed in by FitbitAccountContent, so the
    // arrow icon is only decoration.
    Row(
        modifier = modifier
            .background(Color.White)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppTextNormal16(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.manage_data_source)
        )

        AppImage(
            resId = R.drawable.ic_arrow_right_gray_12,
            scale = ContentScale.None,
            modifier = Modifier.size(16.dp)
        )
    }
}

@Composable
fun DisconnectAccount(modifier: Modifier) {
    // The click handler comes in through the modifier before background and padding are added, so
    // the padded area is part of the tap target.
    AppTextNormal16(
        modifier = modifier.background(Color.White).padding(16.dp),
        text = stringResource(R.string.disconnect),
        color = R.color.red_CB2027,
        textAlign = TextAlign.Center,
    )
}

@Composable
@Preview
fun PreviewFitbitAccountContent() {
    // With all defaults, the patient and user are null, so the avatars get null models and the
    // detail values render empty.
    FitbitAccountContent()
}
