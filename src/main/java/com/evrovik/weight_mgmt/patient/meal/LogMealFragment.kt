package com.evrovik.weight_mgmt.patient.meal

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.evrovik.weight_mgmt.dialog.DialogLogMealData
import com.evrovik.weight_mgmt.model.ItemLogMealData
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.file_picker.v2.IFileUriPicked
import com.galvoro.file_picker.v2.EvroVikFilePicker
import com.galvoro.file_picker.v2.TypeFilePicker
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized

class LogMealFragment : BaseMVVMFragment<LogMealFragmentVM, WMVMFactory>(), IFileUriPicked {
    companion object {
        fun newArgs(patientID: Int?): Bundle {
            val b = Bundle()
            // A null id is stored as 0, which extractData treats as "no patient".
            b.putInt(PATIENT_ID, patientID ?: 0)
            return b
        }

        const val RK_LOG_MEAL = "rk_log_meal"

        const val PATIENT_ID = "patient_id"

        const val RK_EDIT_LOG_MEAL = "rk_edit_log_meal"
    }

    private val filePicker: EvroVikFilePicker by lazy {
        EvroVikFilePicker.Builder(
            requireContext(),
            this,
            this,
            this
        )
            .apply { inputType(TypeFilePicker.IMAGE, TypeFilePicker.TAKE_PHOTO) }
            .build()
    }

    private fun resultLogMeal(b: Bundle) {
        getCurrentDialog().dismiss()
        // Unlike the edit result, this passes the bundle on without checking the action code.
        viewModel.addLogMeal(b)
    }

    fun resultEditLogMeal(b: Bundle) {
        getCurrentDialog().dismiss()
        // Only an OK action code applies the edit. Any other code just closes the dialog.
        if (b.getActionCode() != Activity.RESULT_OK) return
        viewModel.editLogMeal(b)
    }

    @Composable
    override fun SetupContent() {
        val isLoading by viewModel.loadingState.collectAsStateWithLifecycle()
        val logMeals by viewModel.logMealsSF.collectAsStateWithLifecycle()
        LogMealActivityContent(
            back = {
                onBackHandled()
            },
            logMeal = {
                logMeal()
            },
            logMeals = logMeals,
            loadMore = {
                viewModel.loadMoreLogMeal()
            },
            detailLogMeal = {
                editLogMeal(it)
            },
        )
        // Drawn after the content so the loader covers the whole list.
        if (isLoading == Status.LOADING) LoadingNormal(modifier = Modifier.fillMaxSize())
    }

    private fun editLogMeal(it: ItemLogMealData) {
        val bundle = DialogLogMealData.newArgs(it.originData)
        showDialogForResult(RK_EDIT_LOG_MEAL, DialogLogMealData::class, bundle)
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        viewModel.patientId = bundle.getInt(PATIENT_ID, 0)
        // An id of 0 means no patient, so nothing is fetched.
        if (viewModel.patientId != 0) viewModel.fetchStartLogMeal()
    }

    private fun logMeal() {
        filePicker.showPhotoPicker()
    }

    override fun logScreenFirebase() {
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                Bundle().apply {
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, "HealDataLogMeal")
                    putString(FirebaseAnalytics.Param.SCREEN_CLASS, null)
                },
            )
        }
    }

    override fun onBackHandled(): Boolean {
        sendToNav {
            it.goBack()
        }
        // Always reports back as handled; leaving the screen is done through sendToNav.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before the picker is used. Referencing the lazy picker here
        // creates it, so requireContext must already be valid.
        filePicker.registerLifecycle(lifecycle)
        // Restored after registering so that picker state from before recreation is kept.
        filePicker.restoreState(savedInstanceState)
    }

    override fun onFileUriPicked(fileUri: Uri?) {
        // Without a picked file there is no image, so no dialog opens.
        if (fileUri == null) return
        val bundle = DialogLogMealData.newArgs(fileUri)
        showDialogForResult(RK_LOG_MEAL, DialogLogMealData::class, bundle)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key that extractData reads, with null written as 0.
        outState.putInt(PATIENT_ID, viewModel.patientId ?: 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerDialogResultListener(key = RK_LOG_MEAL) { _, d -> resultLogMeal(d) }
        registerDialogResultListener(key = RK_EDIT_LOG_MEAL) { _, d -> resultEditLogMeal(d) }
    }
}
