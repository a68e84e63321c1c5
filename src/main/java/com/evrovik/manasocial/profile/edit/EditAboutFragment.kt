package com.evrovik.manasocial.profile.edit

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrovik.manasocial.theme.SocialTheme
import com.galvoro.compose.v2.BaseMVVMFragment
import com.galvoro.core.deeplink.finishWithResult
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class EditAboutFragment : BaseMVVMFragment<EditAboutVM>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initDataScreen()
    }

    @Composable
    override fun SetupContent() {
        val editDone = viewModel.editDone
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        LaunchedEffect(Unit) {
            // Collection runs only while the lifecycle is at least STARTED and starts again on
            // each return, so onEditDone, which needs the activity, is never called while stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    editDone.collectLatest {
                        onEditDone()
                    }
                }
            }
        }
        SocialTheme {
            // Keying remember on the fragment keeps the same lambda instances across
            // recompositions, so these callbacks alone do not make EditAboutScreen recompose.
            EditAboutScreen(
                about = viewModel.about,
                onBackClick = remember(this@EditAboutFragment) { { triggerBack() } },
                onSaveClick = remember(this@EditAboutFragment) { { viewModel.saveAbout() } }
            )
            SetupCommonLoading()
        }
    }

    override fun logScreenFirebase() {
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundleOf(
                    FirebaseAnalytics.Param.SCREEN_NAME to "SocialEditAbout",
                    FirebaseAnalytics.Param.SCREEN_CLASS to null
                )
            )
        }
    }

    /**
     * Finishes the whole host activity with RESULT_OK, not just this fragment.
     */
    private fun onEditDone() {
        requireActivity().finishWithResult(Activity.RESULT_OK)
    }
}
