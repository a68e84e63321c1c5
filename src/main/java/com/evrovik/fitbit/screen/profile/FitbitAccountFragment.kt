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

class FitbitAccountFragment :
    BaseMVVMFragment<FitbitAccountFragmentVM, FitbitVMPFactory>() {

    companion object {
        const val EXTRA_FITBIT = "extra_fitbit"
        const val EXTRA_PATIENT = "extra_patient"

        const val RK_DISCONNECT = "rk_disconnect"

        /**
         * This is the action code that resultManageData checks in the RK_MANAGE_DATA result.
         */
        const val DISCONNECT_FITBIT = 101
        const val RK_MANAGE_DATA = "rk_manage_data"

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
            observeLV(disconnectSuccess) {
                disconnectFitbitUser(it)
            }
        }
    }

    @Composable
    override fun SetupContent() {
        val fitbit = getViewModel().fitbitUser.collectAsStateWithLifecycle()
        // No linked Fitbit account left: close the screen
        if (fitbit.value == null) {
            disconnectFitbitUser(true)
        }
        FitbitAccountContent(
            goBack = { onBackHandled() },
            disconnectFitbit = ::disconnectAccount,
            manageDataSync = ::goManageScopeData,
            patient = getViewModel().patient,
            fitbitUser = fitbit.value,
        )
    }

    fun disconnectAccount() = with(getViewModel()) {
        val fitbit = fitbitUser.value
        // The dialog shows fullName, then fitbitUserId, then an empty string when there is no
        // account.
        val fullName = fitbit?.fullName ?: fitbit?.fitbitUserId ?: ""

        showDialogForResult(
            RK_DISCONNECT,
            DialogDisconnectWithFitbit::class,
            DialogDisconnectWithFitbit.newArgs(fullName)
        )
    }

    fun disconnectFitbitUser(isSuccess: Boolean?) {
        // Only an explicit true closes the screen; null and false leave it open.
        if (isSuccess != true) return
        // The activity closes with RESULT_CANCELED even when the disconnect succeeded.
        getActivity()?.setResult(Activity.RESULT_CANCELED)
        getActivity()?.finish()
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        with(getViewModel()) {
            // API 33+ has the class-typed getParcelable; older releases only have the deprecated
            // untyped overload.
            patient = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(EXTRA_PATIENT, VitalPatientData::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<VitalPatientData>(EXTRA_PATIENT)
            }
            // The value is replaced with whatever the bundle holds, so a missing EXTRA_FITBIT sets
            // it to null and SetupContent then closes the screen.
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

    fun goManageScopeData() = with(getViewModel()) {
        showPageForResult(
            RK_MANAGE_DATA,
            ManageDataSyncFragment::class,
            ManageDataSyncFragment.newArgs(fitbitUser.value)
        )
    }

    override fun logScreenFirebase() {
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,  bundleOf(
                    FirebaseAnalytics.Param.SCREEN_NAME to "HealthDataSettingFitbit",
                    FirebaseAnalytics.Param.SCREEN_CLASS to null
                )
            )
        }
    }

    /**
     * Returning true marks the back press as handled after navigation is delegated.
     */
    override fun onBackHandled(): Boolean {
        sendToNav { it.goBack() }
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same keys that newArgs uses.
        outState.putParcelable(EXTRA_FITBIT, getViewModel().fitbitUser.value)
        outState.putParcelable(EXTRA_PATIENT, getViewModel().patient)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerDialogResultListener(RK_DISCONNECT) { _, b -> resultDisconnect(b) }

        registerFragmentResultListener(RK_MANAGE_DATA) { _, b -> resultManageData(b) }
    }


    fun resultDisconnect(data: Bundle) {
        // The dialog is dismissed for every button; only the positive button starts the
        // disconnect.
        getCurrentDialog().dismiss()
        if (data.getActionCode() == DialogInterface.BUTTON_POSITIVE) {
            getViewModel().disconnectFitbit()
        }
    }

    fun resultManageData(data: Bundle) {
        // ManageDataSyncFragment reports DISCONNECT_FITBIT through this action code, and the user
        // data is then fetched again.
        if (data.getActionCode() == DISCONNECT_FITBIT) {
            getViewModel().fetchDataUser()
        }
    }
}
