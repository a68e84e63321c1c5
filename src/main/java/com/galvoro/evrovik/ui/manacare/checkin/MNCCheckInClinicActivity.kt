/*
 * Checks an employee in at a clinic opened from a deep link and shows the result. After login is
 * confirmed, onCreate passes the ids from the intent extras to the view model's checkInClinic.
 * SetupContent collects the view model's loading, status, check-in data and response-code flows,
 * and shows either a spinner or the result view with its error dialog. The policy action in the
 * error dialog reloads employee info. When that info arrives, the observer opens the benefit
 * screen and finishes this activity. Checkout opens inside this activity's child navigation, and
 * every back action goes through the deep-link behavior.
 */
package com.galvoro.evrovik.ui.manacare.checkin

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrovik.entities.manacare.EmployeeInfo
import com.evrovik.entities.manacare.MNCClinic
import com.galvoro.compose.BaseMVVMActivity
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.core.deeplink.getDeepLinkBehavior
import com.galvoro.core.mvvm.Status
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.manacare.MNCMyBenefitFragment
import com.galvoro.evrovik.ui.manacare.checkout.MNCCheckoutFragment
import java.net.HttpURLConnection

/**
 * The plain check-in paths have no clinic segment, so for them evrovik_clinic_id reaches the view
 * model as null.
 */
@AppDeepLink(
    "/manacare/checkin",
    "/manacare/checkin/",
    "/manacare/clinics/{evrovik_clinic_id}",
    "/manacare/clinics/{evrovik_clinic_id}/"
)
class MNCCheckInClinicActivity : BaseMVVMActivity<MNCCheckInClinicVM, AppVMPFP2>() {

    /**
     * The block runs with the view model as receiver, so employeeInfo is the view model's field,
     * and each emission of it is passed to goBenefitScheme.
     */
    override fun doObserver(): MNCCheckInClinicVM.() -> Unit = {
        observeLV(employeeInfo) {
            goBenefitScheme(it)
        }
    }

    fun goBenefitScheme(employeeInfo: EmployeeInfo?) {
        // Null emissions are ignored, so this screen stays open until a real EmployeeInfo arrives.
        employeeInfo ?: return
        val bundle = MNCMyBenefitFragment.newArgs(employeeInfo)
        startActivity(OpenActivity2.getIntent(this, MNCMyBenefitFragment::class.java, bundle))
        // Finishing here takes check-in off the back stack, so going back from the benefit screen
        // skips it.
        finish()
    }

    @Composable
    override fun SetupContent() {
        // Each of these states updates the UI when its flow emits, while the lifecycle is at least
        // started.
        val loadingState = viewModel.loadingState.collectAsStateWithLifecycle()
        val checkInStatus = viewModel.checkInStatus.collectAsStateWithLifecycle()
        val dataCheckIn = viewModel.dataCheckIn.collectAsStateWithLifecycle()
        val responseCode = viewModel.responseCode.collectAsStateWithLifecycle()

        // Log which check-in result screen is shown, based on the response code
        LaunchedEffect(responseCode.value) {
            // The effect is keyed on the code, so an event is logged only when the code changes. A
            // 200 is logged as a duplicate check-in and a 201 as a success, and any other code or
            // null logs nothing.
            when (responseCode.value) {
                HttpURLConnection.HTTP_OK -> {
                    val className = MNCCheckInClinicActivity::class.simpleName
                    // The event is sent only when analytics reports itself initialized.
                    if (isAnalyticsInitialized()) {
                        getFirebaseAnalytics().logEvent(
                            FirebaseAnalytics.Event.SCREEN_VIEW,
                            Bundle().apply {
                                putString(FirebaseAnalytics.Param.SCREEN_NAME, "MNCScanCheckinDuplicate")
                                putString(FirebaseAnalytics.Param.SCREEN_CLASS, className)
                            }
                        )
                    }
                }

                HttpURLConnection.HTTP_CREATED -> {
                    val className = MNCCheckInClinicActivity::class.simpleName
                    if (isAnalyticsInitialized()) {
                        getFirebaseAnalytics().logEvent(
                            FirebaseAnalytics.Event.SCREEN_VIEW,
                            Bundle().apply {
                                putString(FirebaseAnalytics.Param.SCREEN_NAME, "MNCScanCheckinSuccess")
                                putString(FirebaseAnalytics.Param.SCREEN_CLASS, className)
                            }
                        )
                    }
                }
            }
        }

        // While loading, only the spinner is composed, so the result view and the error dialog are
        // absent.
        if (loadingState.value == Status.LOADING) {
            LoadingNormal(modifier = Modifier.fillMaxSize())
        } else {
            // The clinic flag uses == true, so missing check-in data counts as false. The built
            // view is invoked at once by the trailing (). The policy action clears the status
            // before asking for employee info, which should close the error dialog.
            MNCCheckInClinicActivityView(
                errorMsg = checkInStatus.value?.errorMsg,
                mncMainContent = MNCMainContent(
                    dataCheckIn.value?.createdAt,
                    responseCode.value,
                    dataCheckIn.value?.clinicP() == true,
                    {
                        onBackPressed()
                    },
                    {
                        goCheckOut(dataCheckIn.value?.clinic)
                    }
                ),
                errorDialog = CheckInErrorDialog(checkInStatus.value,
                    onClickClose = {
                        onBackPressed()
                    },
                    onClickPolicy = {
                        viewModel.updateStatus(null)
                        viewModel.getEmployeeInfo()
                    }),
                goBack = { onBackPressed() }
            )()
        }
    }

    fun goCheckOut(clinic: MNCClinic?) {
        // The id is read when the button is clicked, and it is null if no check-in data exists.
        val clinicCheckinId = viewModel.dataCheckIn.value?.id
        val bundle = MNCCheckoutFragment.newArgs(clinicCheckinId, clinic)
        // Checkout opens as the first page of a flow in this activity's child navigation, not as a
        // new activity.
        childNav.showFirstPageOfFlow(MNCCheckoutFragment::class, bundle)
    }

    /**
     * The close and back actions all call this, so they follow the deep-link behavior instead of
     * the default back handling.
     */
    override fun onBackPressed() {
        val deepLinkBehavior = getDeepLinkBehavior(this)
        deepLinkBehavior.onGoBack(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val deepLinkBehavior = getDeepLinkBehavior(this)
        // The check-in request is made only inside this callback, after the login requirement is
        // handled.
        deepLinkBehavior.assetRequireLogin(this, {
            val intent = intent
            // Without an intent there are no ids to check in with, so the screen leaves.
            if (intent == null) onBackPressed()
            else {
                // Deep-link path segments such as {evrovik_clinic_id} are read here as string
                // extras. A missing or non-numeric value becomes null rather than throwing.
                val ottersgClinicId = intent.getStringExtra("ottersg_clinic_id")
                val tenantId = intent.getStringExtra("tenant_id")
                val evrovikClinicId = intent.getStringExtra("evrovik_clinic_id")?.toIntOrNull()
                viewModel.checkInClinic(
                    ottersgClinicID = ottersgClinicId,
                    tenantID = tenantId,
                    clinicID = evrovikClinicId
                )
            }
        })
    }
}
