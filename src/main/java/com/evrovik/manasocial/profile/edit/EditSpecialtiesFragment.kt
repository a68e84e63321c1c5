package com.evrovik.manasocial.profile.edit

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.evrovik.manasocial.theme.SocialTheme
import com.galvoro.compose.v2.BaseMVVMFragment
import com.galvoro.core.deeplink.finishWithResult
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EditSpecialtiesFragment : BaseMVVMFragment<EditSpecialtiesVM>() {
    @Composable
    override fun SetupContent() {
        val rows by viewModel.rows.collectAsStateWithLifecycle()
        val searchTerm by viewModel.searchTerm.collectAsStateWithLifecycle()

        SocialTheme {
            EditSpecialtiesScreen(
                searchTerm = searchTerm,
                rows = rows,
                onSearchChange = { viewModel.updateSearchTerm(it) },
                onItemClick = { viewModel.onClickItem(it) },
                onBack = { triggerBack() },
                onSave = { viewModel.onClickSave() }
            )
            SetupCommonLoading()
        }

        // Close the screen once the view model reports the edit as done, while at least STARTED
        val editDoneSF = viewModel.editDoneSF
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // Keyed on Unit, so recomposition never relaunches this collector. repeatOnLifecycle
        // cancels collection when the lifecycle drops below STARTED and restarts it on return, so
        // a done signal is never handled while the screen is stopped.
        LaunchedEffect(Unit) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    editDoneSF.collectLatest { onEditDone() }
                }
            }
        }
    }

    fun onEditDone() {
        // This finishes the whole host activity with RESULT_OK, not just this fragment.
        requireActivity().finishWithResult(Activity.RESULT_OK)
    }

    override fun logScreenFirebase() {
        // Without this check, no analytics instance is fetched or logged to before initialization.
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, "SocialEditSpecialties")
                bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, null)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the screen data is loaded again whenever the view is
        // rebuilt.
        viewModel.initDataScreen()
    }
}
