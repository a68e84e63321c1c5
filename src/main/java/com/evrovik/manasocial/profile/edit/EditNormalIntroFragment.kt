package com.evrovik.manasocial.profile.edit

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrovik.entities.manasocial.enums.RandomAttributeEnum
import com.evrovik.manasocial.theme.SocialTheme
import com.galvoro.compose.v2.BaseMVVMFragment
import com.galvoro.core.deeplink.finishWithResult
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EditNormalIntroFragment : BaseMVVMFragment<EditIntroVMImpl>() {

	/**
	 * Registered as a property initializer so it runs before the fragment is created, which the
	 * Activity Result API requires. A null uri means the picker was cancelled, and the current
	 * image is left unchanged.
	 */
	private val pickImageLauncher: ActivityResultLauncher<PickVisualMediaRequest> = registerForActivityResult(
		contract = ActivityResultContracts.PickVisualMedia(),
		callback = { uri ->
			uri?.also { viewModel.updateImageUri(it) }
		}
	)

	@Composable
	override fun SetupContent() {
		val event = viewModel.event
		val lifecycleOwner = LocalLifecycleOwner.current
		val lifecycle = lifecycleOwner.lifecycle
		// Collect one-off events only while the screen is at least started
		LaunchedEffect(Unit) {
			lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
				launch {
					// collectLatest cancels a still-running handler when a newer event arrives,
					// and repeatOnLifecycle restarts collection after each stop and start.
					event.collectLatest(::onProcessEvent)
				}
			}
		}

		SocialTheme {
			EditNormalIntroScreen(
				viewModel = viewModel,
				backClick = ::triggerBack,
			)
			SetupCommonLoading()
		}
	}

	override fun logScreenFirebase() {
		// Skips logging entirely until analytics has been initialized.
		if (isAnalyticsInitialized()) {
			firebaseAnalytics.logEvent(
				FirebaseAnalytics.Event.SCREEN_VIEW,
				bundleOf(
					FirebaseAnalytics.Param.SCREEN_NAME to "SocialEditIntro",
					FirebaseAnalytics.Param.SCREEN_CLASS to null
				)
			)
		}
	}

	private fun onProcessEvent(editIntroEvent: EditIntroEvent?) {
		when(editIntroEvent) {
			EditIntroEvent.Updated -> requireActivity().finishWithResult(Activity.RESULT_OK)
			EditIntroEvent.SelectPhoto -> selectPhoto()
			EditIntroEvent.RandomPhoto -> viewModel.takeRandom(attribute = RandomAttributeEnum.AVATAR)
			// A null event is ignored.
			null -> Unit
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Runs each time the view is created, not only on the fragment's first creation.
		viewModel.initDataScreen()
	}

	private fun selectPhoto() {
		val pickImageRequest = PickVisualMediaRequest(
			mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
		)
		pickImageLauncher.launch(pickImageRequest)
	}
}
