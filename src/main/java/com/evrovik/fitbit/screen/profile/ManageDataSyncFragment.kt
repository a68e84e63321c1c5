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

class ManageDataSyncFragment : BaseMVVMFragment<ManageDataSyncFragmentVM, FitbitVMPFactory>() {

    private val launchUpdateFitbit =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled result also refetches, so the user is reloaded even when the login
            // screen is left without finishing. Any other result code keeps the current user.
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
            activity?.finish()
        }

        // This still composes with a null user in the same pass that asks the activity to finish.
        ManageDataSyncContent(
            { onBackHandled() },
            { updateDataScope() },
            user.value
        )

        // Shown only while the view model reports LOADING, for example during fetchDataUser after
        // the login screen returns.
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
            // API 33 added the typed getParcelable, and older versions only have the untyped call.
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(EXTRA_FITBIT, FitbitUser::class.java)
            } else {
                bundle.getParcelable(EXTRA_FITBIT)
            }
        }
    }

    override fun logScreenFirebase() {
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

    override fun onBackHandled(): Boolean {
        sendToNav {
            it.goBack()
        }

        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key that newArgs writes and extractData reads, so both paths share
        // one format.
        outState.putParcelable(EXTRA_FITBIT, viewModel.fitbitUser.value)
    }

    private fun updateDataScope() {
        val intent = Intent(requireActivity(), LoginActivityFitbit::class.java)
        launchUpdateFitbit.launch(intent)
    }

    companion object {
        const val EXTRA_FITBIT = "extra_fitbit"

        const val UPDATED_DATA = 101
        fun newArgs(fitbitUser: FitbitUser?) = Bundle().apply {
            putParcelable(EXTRA_FITBIT, fitbitUser)
        }
    }
}
