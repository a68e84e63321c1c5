/*
 * Shows which Fitbit data scopes a user has granted and lets them open the Fitbit login activity
 * to change them. extractData reads the user as a parcelable and puts it into the view model's
 * state flow. onSaveInstanceState writes it back under the same key, and after the login activity
 * returns the view model is asked to fetch the user again. The composable collects that flow,
 * finishes the host activity while the user is null, and overlays a loading indicator whenever the
 * view model's loading state is LOADING.
 */
package com.evrovik.fitbit.screen.profile

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrovik.entities.fitbit.FitbitUser
import com.evrovik.fitbit.di.FitbitVMPFactory
import com.evrovik.fitbit.screen.login.LoginActivityFitbit
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.core.mvvm.Status
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import kotlinx.coroutines.flow.update
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evrovik.fitbit.R
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.AppTextNormal12
import com.galvoro.compose.common.AppTextNormal16
import com.galvoro.compose.common.clickWithDeDay
import com.galvoro.compose.common.values.Gray_6A7882
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.compose.common.values.Gray_F4F7FA

class ManageDataSyncFragment : BaseMVVMFragment<ManageDataSyncFragmentVM, FitbitVMPFactory>() {

    /**
     * Both RESULT_OK and RESULT_CANCELED trigger a refetch, so the scope list reloads even when
     * the user backs out of login; any other result code leaves the current user in place.
     */
    private val launchUpdateFitbit =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK || it.resultCode == Activity.RESULT_CANCELED) {
                viewModel.fetchDataUser()
            }
        }

    @Composable
    override fun SetupContent() {
        val loadingState =
            viewModel.loadingState.collectAsStateWithLifecycle()

        val user = viewModel.fitbitUser.collectAsStateWithLifecycle()

        // data is null -> finish
        if (user.value == null) {
            // This runs during composition, so it repeats on every recomposition while the user
            // stays null, for example when the bundle given to extractData held no user.
            activity?.finish()
        }

        ManageDataSyncContent(
            { onBackHandled() },
            { updateDataScope() },
            user.value
        )

        // Drawn after the content, so the full-size indicator sits on top of it.
        if (loadingState.value == Status.LOADING) {
            LoadingNormal(
                modifier = Modifier
                    .fillMaxSize()
            )
        }
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)

        viewModel.fitbitUser.update {
            // On API 33 and above the typed getParcelable overload is used, and on older versions
            // the untyped one; either way a missing key yields null, which leads SetupContent to
            // finish the activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(EXTRA_FITBIT, FitbitUser::class.java)
            } else {
                bundle.getParcelable(EXTRA_FITBIT)
            }
        }
    }

    override fun logScreenFirebase() {
        // Logs a screen view with a fixed screen name and a null screen class, and only when
        // analytics has been initialized.
        if (isAnalyticsInitialized()) {
            firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundleOf(
                    FirebaseAnalytics.Param.SCREEN_NAME to "HealthDataSettingFitbitScope",
                    FirebaseAnalytics.Param.SCREEN_CLASS to null
                )
            )
        }
    }

    /**
     * Asks the navigator to go back and returns true to report the back press as handled.
     */
    override fun onBackHandled(): Boolean {
        sendToNav {
            it.goBack()
        }

        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The current flow value is saved, so a user fetched after a login round trip is the one
        // stored, under the same key newArgs and extractData use.
        outState.putParcelable(EXTRA_FITBIT, viewModel.fitbitUser.value)
    }

    private fun updateDataScope() {
        val intent = Intent(requireActivity(), LoginActivityFitbit::class.java)
        launchUpdateFitbit.launch(intent)
    }

    companion object {
        const val EXTRA_FITBIT = "extra_fitbit"

        const val UPDATED_DATA = 101
        /**
         * Builds the bundle shape that extractData reads; passing null stores a null entry, which
         * ends in the activity being finished.
         */
        fun newArgs(fitbitUser: FitbitUser?) = Bundle().apply {
            putParcelable(EXTRA_FITBIT, fitbitUser)
        }
    }
}

@Composable
fun ManageDataSyncContent(
    onBack: () -> Unit = {},
    updateDataScope: () -> Unit = {},
    user: FitbitUser? = null
) {
    AppMainContent(
        title = stringResource(id = R.string.manage_data_sync),
        isShowBackIcon = true,
        onNavIconPressed = onBack,
        backgroundContent = Gray_F4F7FA
    ) {
        Column(
            Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            DataScopeContent(Modifier.fillMaxWidth(), user)
            Spacer(modifier = Modifier.height(24.dp))
            // The whole row is clickable and launches the login activity through updateDataScope,
            // with 300 passed to clickWithDeDay alongside the handler.
            UpdateDataScopeContent(
                Modifier.fillMaxWidth()
                    .clickWithDeDay(
                        300,
                        onClick = updateDataScope
                    )
            )
            Spacer(modifier = Modifier.height(8.dp))
            AppTextNormal12(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                stringResource(R.string.note_for_data_sync),
                Gray_6A7882
            )
        }
    }
}

@Composable
fun UpdateDataScopeContent(modifier: Modifier) {
    // The white background is applied before the padding, so the 16dp padding area is white as
    // well.
    AppTextNormal16(
        modifier.background(color = Color.White).padding(16.dp),
        stringResource(R.string.update_data_scope),
        color = R.color.blue_0984E3,
        textAlign = TextAlign.Center
    )
}
@Composable
fun DataScopeContent(modifier: Modifier, user: FitbitUser?) {
    Column(
        modifier
            .background(color = Color.White)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each row shows On only when the user's scope contains the given name, and Off when the
        // user or its scope is null. For example, a scope containing "weight" but not "activity"
        // gives Activity Off and Weight On.
        ItemDataSyncScope(
            modifier = Modifier.fillMaxWidth(),
            label = "Activity",
            value = if(user?.scope?.contains("activity") == true) "On" else "Off"
        )
        HorizontalDivider(Modifier.fillMaxWidth(), 1.dp, Gray_EFF2F5)
        ItemDataSyncScope(
            modifier = Modifier.fillMaxWidth(),
            label = "Weight",
            value = if(user?.scope?.contains("weight") == true) "On" else "Off"
        )
        HorizontalDivider(Modifier.fillMaxWidth(), 1.dp, Gray_EFF2F5)
        ItemDataSyncScope(
            modifier = Modifier.fillMaxWidth(),
            label = "Profile",
            value = if(user?.scope?.contains("profile") == true) "On" else "Off"
        )
        HorizontalDivider(Modifier.fillMaxWidth(), 1.dp, Gray_EFF2F5)
        ItemDataSyncScope(
            modifier = Modifier.fillMaxWidth(),
            label = "Settings",
            value = if(user?.scope?.contains("settings") == true) "On" else "Off"
        )
        HorizontalDivider(Modifier.fillMaxWidth(), 1.dp, Gray_EFF2F5)
    }
}

@Composable
fun ItemDataSyncScope(modifier: Modifier, label: String, value: String) {
    // The label takes all remaining width through weight(1f), which pushes the value to the row's
    // end edge.
    Row(
        modifier
            .background(color = Color.White)
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        AppTextNormal16(
            text = label,
            modifier = Modifier.weight(1f)
        )
        AppTextNormal16(
            text = value,
            color = R.color.gray_6A7882,
        )
    }
}

@Preview
@Composable
fun PreviewManageDataSyncContent() {
    // Uses every default, meaning no-op callbacks and a null user, so all four scope rows render
    // as Off.
    ManageDataSyncContent()
}
