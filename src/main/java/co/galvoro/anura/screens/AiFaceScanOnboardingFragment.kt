/*
 * Face-scan onboarding screen whose Next button asks its own view model to check the patient
 * profile. The missing-fields result comes back through missingFieldsLD and decides the next step.
 * An empty result starts preparation on AiFacescanVM, which is scoped to the hosting activity. Any
 * missing fields open AiPatientInfoFragment for those fields. onMissingFields relies on activityVM
 * having been assigned in onCreate.
 */
package co.galvoro.anura.screens

import ai.dordevik.anura.sample.databinding.FragmentAiFacescanOnboardingBinding
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import co.galvoro.anura.dialogs.AnuraTutorialDialog
import co.galvoro.anura.screens.patientinfo.AiPatientInfoFragment
import co.velvezo.safeAreaPadding
import com.evrovik.entities.iam.patient.ProfileFields
import com.galvoro.core.mvvm.v3.BaseMVVMFragment
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.getCreationExtras
import com.galvoro.viewmodel.di.getContext
import com.galvoro.viewmodel.di.getFinalArgs
import com.galvoro.viewmodel.di.viewModelComponent

class AiFaceScanOnboardingFragment :
    BaseMVVMFragment<AiFaceScanOnboardingVM, FragmentAiFacescanOnboardingBinding>() {


    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var activityVM: AiFacescanVM


    override val setupViews: FragmentAiFacescanOnboardingBinding.() -> Unit = {
        rootView.safeAreaPadding()
        setupTriggerBack(toolBar)
        btnNext.onClickWithDelay { onClickNext() }

        btnHistory.onClickWithDelay { goToHistory() }

        btnQuestion.onClickWithDelay { showTutorial() }

    }

    private fun goToHistory() {
        startActivity(
            buildFragmentIntent(
                FacescanHistoryFragment::class,
            )
        )
    }

    /**
     * Only starts the check; the outcome arrives later in onMissingFields through the observer
     * registered in doObserver.
     */
    private fun onClickNext() {
        viewModel.checkProfile()
    }

    override fun doObserver(): AiFaceScanOnboardingVM.() -> Unit = {
        observeLV(missingFieldsLD, ::onMissingFields)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("AIFaceScanOnboard")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        // Falls back to an empty Bundle when the activity has no final args, so ViewModelArgs
        // always receives a bundle.
        val finalArgs = activity.getFinalArgs() ?: Bundle()
        val factory = activity.getContext().viewModelComponent.viewModelFactory

        // view model scoped to the hosting activity
        activityVM = ViewModelProvider.create(
            activity,
            viewModelFactory {
                // ViewModelProvider runs this initializer only when the activity's store has no
                // AiFacescanVM yet; otherwise it returns the existing instance, so this fragment
                // shares it with the activity.
                initializer {
                    factory.create(AiFacescanVM::class.java, ViewModelArgs(createSavedStateHandle(), finalArgs))
                }
            },
            activity.getCreationExtras()
        )[AiFacescanVM::class]


    }

    private fun onMissingFields(set: Set<ProfileFields>?) {
        // A null or empty set means no profile fields are missing, so the flow goes straight to
        // preparation. For example, a set holding two ProfileFields instead opens the patient info
        // page with those two fields.
        if (set.isNullOrEmpty()) {
            activityVM.startPrepare()
            return
        }

        val args = AiPatientInfoFragment.newArgs(set)
        showPage(
            AiPatientInfoFragment::class,
            args
        )
    }


    fun showTutorial() {
        showDialog(AnuraTutorialDialog::class)
    }
}
