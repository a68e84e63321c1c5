/*
 * Screen that edits the user's special interests as multiline text, one interest per line. On view
 * creation it asks the view model to load the stored interests, which come back through an
 * observed live event and fill the text field. Save turns the text into a cleaned list and passes
 * it to the view model. When the view model reports completion, the hosting activity finishes with
 * RESULT_OK.
 */
package com.evrovik.manasocial.profile.edit

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import co.velvezo.safeAreaPadding
import com.evrovik.manasocial.databinding.FragmentEditSpecialInterestsBinding
import com.galvoro.core.deeplink.finishWithResult
import com.galvoro.core.mvvm.v3.BaseMVVMFragment
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import kotlinx.coroutines.Job

@StabilityInferred(parameters = 1)
class EditSpecialInterestsFragment :
    BaseMVVMFragment<EditSpecialInterestsVM, FragmentEditSpecialInterestsBinding>() {

    override val setupViews: FragmentEditSpecialInterestsBinding.() -> Unit = {
        rootView.safeAreaPadding(vTopPadding)
        setupTriggerBack(toolBar)
        btnSave.onClickWithDelay { onClickSave() }
        edtMain.addTextChangedListener(SpecialInterestTextWatcher(edtMain))
    }

    override fun doObserver(): EditSpecialInterestsVM.() -> Unit = {
        observeLV(specialInterestsLD, this@EditSpecialInterestsFragment::onSpecialInterestsChange)
        observeLV(editDoneLD) { onEditDone() }
    }

    override fun logScreenFirebase() {
        // The screen_view event is skipped entirely until analytics is initialized; screen_class
        // is sent as null.
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics()
                .logEvent(
                    "screen_view",
                    bundleOf("screen_name" to "SocialEditSpecialInterests", "screen_class" to null)
                )
        }
    }

    fun onSpecialInterestsChange(items: List<String>?) {
        // A null list clears the field; joining with newlines mirrors the lines() split in
        // onClickSave, so ["Chess", "Go"] shows as "Chess\nGo" and saves back unchanged.
        binding!!.edtMain.setText(items?.joinToString("\n") ?: "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the stored interests are reloaded and setText replaces
        // whatever the field held.
        viewModel.initDataScreen()
    }

    // One interest per line; non-breaking spaces are stripped and blank lines dropped
    private fun onClickSave(): Job {
        return viewModel.saveSpecialInterests(binding!!.edtMain.text.toString().lines()
            .map { it.replace("\u00A0", "").trim() }
            .filter { it.isNotEmpty() })
    }

    private fun onEditDone() {
        requireActivity().finishWithResult(Activity.RESULT_OK)
    }
}
