/*
 * Runs the consult-details step of a consult request wizard. It collects the reason, the patient,
 * medical conditions, drug allergies and photos, then passes a copied RequestConsultData to the
 * activity-scoped RequestConsultWizardVM. The request data comes in through the argument bundle
 * into viewModel.requestData and is written back when state is saved, while the LiveData observers
 * in doObserver drive what the views show. Validation results arrive as (field id, Validation)
 * pairs and are routed through errorViewMap, which configUIForWordCloud rebuilds each time the
 * word-cloud mode changes. Picked photos flow from EvroVikFilePicker and onActivityResult into
 * ConsultPreparationViewHelper, which is built with the same view model.
 */
package com.galvoro.evrovik.ui.teleconsult.consult_details

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import co.velvezo.extensions.getTrimText
import co.velvezo.extensions.visibleOrGone
import co.velvezo.extensions.visibleOrInvisible
import co.velvezo.safeAreaPadding
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrovik.entities.appt.ApptPatient
import com.evrovik.entities.appt.DoctorProfile
import com.evrovik.entities.consult.PoolIdEnum
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.consult.isRequestDoctor
import com.evrovik.validation.Validation
import com.evrovik.validation.error_display.EditTextErrDisplay
import com.evrovik.validation.error_display.UIErrorDisplay
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.ui.EasyTextWatcher
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.core.util.extensions.runWithStatus
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.file_picker.v2.IFileUriPicked
import com.galvoro.file_picker.v2.EvroVikFilePicker
import com.galvoro.file_picker.v2.TypeFilePicker
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentConsultPatientDetailsBinding
import com.galvoro.evrovik.databinding.LayoutDisplayPatientInConsultDetailsBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.appointment.bookv2.options.SelectPatientDialog
import com.galvoro.evrovik.ui.teleconsult.ConsultPreparationViewHelper
import com.galvoro.evrovik.ui.teleconsult.about_service.AboutServiceFragment
import com.galvoro.evrovik.ui.teleconsult.requestv2.ConsultStep
import com.galvoro.evrovik.ui.teleconsult.requestv2.RequestConsultWizardVM
import com.galvoro.evrovik.utils.extension.desRelationship
import com.galvoro.evrovik.utils.extension.getFullName

class ConsultPatientDetailsFragment : BaseMVVMFragment
<ConsultPatientDetailsVM, AppVMPFP2, FragmentConsultPatientDetailsBinding>(),
        IFileUriPicked {
    // Maps a validation field id to the view that shows its error: 1 is the text reason, 3 is the
    // word-cloud reason and 2 is the patient. configUIForWordCloud fills it, and any id without an
    // entry is ignored by onFieldValidate.
    private val errorViewMap = mutableMapOf<Int, UIErrorDisplay>()

    // Validates field 1 on each edit using the trimmed text, so the id must match the key for the
    // reason EditText in errorViewMap.
    val edtReasonListener = EasyTextWatcher({
        viewModel.validateField(1, it.toString().trim())
    })

    companion object {
        const val RK_SELECT_PATIENT = "rk_select_patient"
        const val EXTRA_REQUEST_DATA = "extra_request_data"
        // Stores the data under EXTRA_REQUEST_DATA, the same key that extractData reads and
        // onSaveInstanceState writes.
        fun newArgs(data: RequestConsultData?) = Bundle().apply {
            putCustom(EXTRA_REQUEST_DATA, data)
        }

        // Normal and error border backgrounds that each EditTextErrDisplay switches between.
        @JvmField
        @SuppressLint("NonConstantResourceId")
        val bgDrawableNormal = R.drawable.bg_border_gray_10_r4

        @JvmField
        @SuppressLint("NonConstantResourceId")
        val bgDrawableErr = R.drawable.bg_border_red_6_r_4
    }

    // Applies the current word-cloud mode before the observers run, so errorViewMap is already
    // filled when the first validation result arrives.
    override val setupViews: FragmentConsultPatientDetailsBinding.() -> Unit = {
        rootView.safeAreaPadding()
        configUIForWordCloud(viewModel.enableReasonWordCloud.value == true)
        consultHelper.setupViews()

        registerDialogResultListener(RK_SELECT_PATIENT) { requestKey, it -> selectPatient(requestKey, it) }
        vDisplayPatient.tvLabel.setText(getString(R.string.request_consult_for))

        edtReason.setText(viewModel.requestData?.reason)

        toolBar.setNavigationOnClickListener { triggerBack() }
        vDisplayPatient.rootView.setOnClickListener { showSelectPatientDialog(true) }

        btnContinue.onClickWithDelay { onClickContinue() }

        ivHelp.onClickWithDelay {
            // Opens AboutServiceFragment in a generic host activity with the intro HTML. The icon
            // below is shown only when that HTML exists and the request is not for a doctor.
            startActivity(OpenActivity2.getIntent(requireContext(),
                    AboutServiceFragment::class.java,
                    AboutServiceFragment.newArgs(viewModel.requestData?.htmlIntroContent)))
        }
        ivHelp.visibleOrGone(viewModel.requestData?.htmlIntroContent != null
                && !viewModel.requestData.isRequestDoctor())

        tvSubWeightMgmt.visibleOrGone(viewModel.requestData?.weightProgram != null
                || PoolIdEnum.findByText(viewModel.requestData?.poolId) == PoolIdEnum.WEIGHT_PROGRAM)

        vReasonList.apply {
            // Disposes the Compose reason list together with the view tree lifecycle, so the
            // composition does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ReasonForConsultView(vm = viewModel)
            }
        }
    }

    // Handles the SelectPatientDialog result by dismissing the dialog whatever the outcome, then
    // updating the patient only when the action code is RESULT_OK.
    private fun selectPatient(requestKey: String, bundle: Bundle) {
        currentDialog.dismiss()

        if (bundle.getActionCode() != RESULT_OK) return

        val patient = SelectPatientDialog.getPatient(bundle)
        viewModel.updatePatientFor(patient)
    }

    // Reads the reason from the word cloud or the text field depending on the mode, and
    // viewModel.onClickContinue decides whether to go on. If it returns true but requestData is
    // null, nothing reaches the activity view model.
    private fun onClickContinue() = binding!!.apply {
        val reason = if (viewModel.enableReasonWordCloud.value == true) {
            viewModel.getFullWordCloudReasonText()
        } else {
            edtReason.getTrimText()
        }

        if (viewModel.onClickContinue(reason)) {
            consultHelper.let {
                val allPhotos = it.listPhotos
                val medicalCondition = edtMedicalCondition.getTrimText()
                val drugAllergies = edtDrugAllergies.getTrimText()

                // copy keeps every other field of requestData unchanged, and doctorCurrency stays
                // null when no doctor has been loaded.
                viewModel.requestData?.copy(
                        reason = reason,
                        patientFor = viewModel.patientForLD.value,
                        allPatients = viewModel.allPatients,
                        medicalConditions = medicalCondition,
                        drugAllergies = drugAllergies,
                        photos = allPhotos,
                        doctorCurrency = viewModel.doctorLD.value?.currency
                )?.let { data ->
                    activityVM.onDoneStep(ConsultStep.CONSULT_DETAILS, data)
                }
            }
        }
    }

    // A null message, such as an empty LiveData value, is ignored.
    private fun onFieldValidate(message: Pair<Int, Validation>?) {
        if (message == null) return

        errorViewMap[message.first]?.display(message.second)
    }

    // Switches between the word-cloud list and the free-text reason. It clears and rebuilds
    // errorViewMap so reason errors reach the visible view: enable=true gives {3: title display,
    // 2: patient}, and enable=false gives {1: EditText display, 2: patient}.
    fun configUIForWordCloud(enable: Boolean) {
        binding!!.apply {
            vReasonList.visibleOrGone(enable)
            tvAttachmentTitle.visibleOrGone(enable)

            edtReason.visibleOrGone(!enable)

            errorViewMap.clear()

            val reasonView = if (enable)
                with(binding!!) {
                    // The word-cloud reason has no EditText, so its error is shown only through
                    // the required label.
                    3 to TitleErrDisplay(tvReasonRequired)
                } else
                with(binding!!) {
                    1 to EditTextErrDisplay(tvReasonRequired,
                            edtReason,
                            bgDrawableNormal, bgDrawableErr)
                }

            errorViewMap += mapOf(reasonView,
                    with(binding!!) {
                        2 to EditTextErrDisplay(vDisplayPatient.tvLabelForRequired,
                                vDisplayPatient.vPatient,
                                bgDrawableNormal, bgDrawableErr)
                    })
        }
    }

    fun displayDrugAllergies(drugAllergies: String?) {
        binding!!.apply {
            edtDrugAllergies.setText(drugAllergies)
        }
    }

    fun displayMedicalCondition(medicalCondition: String?) {
        binding!!.apply {
            edtMedicalCondition.setText(medicalCondition)
        }
    }

    // Fills the view model's request data from the argument bundle under EXTRA_REQUEST_DATA.
    override fun extractData(bundle: Bundle) {
        viewModel.requestData = bundle.getCustom(EXTRA_REQUEST_DATA)
    }

    // Logs a screen_view event only when analytics has been initialized; otherwise nothing is
    // sent.
    override fun logScreenFirebase() {
        val screenName = "TCRequestConsultDetail"
        val screenClassName = ConsultPatientDetailsFragment::class.simpleName
        if (isAnalyticsInitialized)
            firebaseAnalytics.logEvent("screen_view",
                    bundleOf(
                            FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                            FirebaseAnalytics.Param.SCREEN_CLASS to screenClassName
                    )
            )
    }

    // Created lazily and first touched in onCreate. The rvMedia lambda reads binding only when the
    // helper calls it, and the activity results it starts come back through onActivityResult
    // below.
    val consultHelper: ConsultPreparationViewHelper by lazy {
        ConsultPreparationViewHelper(::requireContext,
                { requestCode, intent -> startActivityForResult(intent, requestCode) },
                { binding!!.rvMedia },
                filePicker,
                viewModel)
    }
    // Forwards every activity result to the helper after the superclass has handled it.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        consultHelper.onActivityResult(requestCode, resultCode, data)
    }

    // The fragment is passed three times to the builder. The picker accepts gallery images and
    // camera photos, and the picked URI comes back through onFileUriPicked.
    private val filePicker: EvroVikFilePicker by lazy {
        EvroVikFilePicker.Builder(requireContext(), this, this, this)
                .inputType(TypeFilePicker.IMAGE, TypeFilePicker.TAKE_PHOTO)
                .build()
    }

    // Registers the picker with the fragment lifecycle, lets the helper restore its saved state,
    // and then starts the view model's first load.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filePicker.registerLifecycle(lifecycle)
        consultHelper.onCreate(savedInstanceState)
        viewModel.firstInit()
    }

    // A null URI is still forwarded, and the helper decides how to handle it.
    override fun onFileUriPicked(fileUri: Uri?) {
        consultHelper.onImagePickResult(fileUri)
    }

    // Writes the current requestData under the argument key so that it survives recreation
    // together with the saved state.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putCustom(EXTRA_REQUEST_DATA, viewModel.requestData)
    }

    // A null doctor leaves the name and title blank and passes a null avatar URL.
    fun showDoctor(doctor: DoctorProfile?) {
        binding!!.apply {
            tvDoctorName.text = doctor?.name.orEmpty()
            tvDoctorTitle.text = doctor?.title.orEmpty()

            ivDoctorAvatar.setImageURI(doctor?.avatarUrl)
        }
    }

    // Toggles the age notice, then fills the shared patient layout.
    private fun showPatientFor(patient: ApptPatient?) = binding!!.apply {
        // Patients younger than 16 (or with an unknown age treated as 16) see the age restriction notice
        groupRestrictionAge.visibleOrGone((patient?.getPatientAge() ?: 16) < 16)

        showPatientFor(vDisplayPatient, patient)
    }

    // A non-null patient shows the info block and avatar, while null shows the select prompt and
    // the placeholder. The avatars use invisible rather than gone, so the layout keeps its space.
    fun showPatientFor(view: LayoutDisplayPatientInConsultDetailsBinding, patient: ApptPatient?) {
        val canSelectPatient = patient != null

        view.vPatientInfo.visibleOrGone(canSelectPatient)
        view.vSelectPatient.visibleOrGone(!canSelectPatient)

        view.ivPatientForAvatar.visibleOrInvisible(canSelectPatient)
        view.ivAvatarHolder.visibleOrInvisible(!canSelectPatient)

        view.ivPatientForAvatar.setImageURI(patient?.avatarUrl)
        view.tvPatientForName.text = patient?.getFullName()
        view.tvPatientForTitle.text = patient?.desRelationship(requireContext(), viewModel.yourId)
    }

    // false is ignored, so a false value from showPatientDialog does nothing. The current patient
    // id is passed so the dialog can mark the present choice.
    fun showSelectPatientDialog(show: Boolean) {
        if (!show)
            return

        val args = SelectPatientDialog.newArgs(viewModel.allPatients,
                viewModel.patientForLD.value?.id)
        showDialogForResult(RK_SELECT_PATIENT, SelectPatientDialog::class, args)
    }

    fun showUIIfIsForDoctor(isForDoctor: Boolean) {
        binding!!.apply {
            groupDoctor.visibleOrGone(isForDoctor)
        }
    }

    // Scoped to the activity, so every wizard step shares this instance and receives the finished
    // data.
    val activityVM: RequestConsultWizardVM by activityViewModels()

    // Each LiveData is bound to its view update; observers that take a Boolean treat null as
    // false.
    override fun doObserver(): ConsultPatientDetailsVM.() -> Unit = {
        observeLV(patientForLD, ::showPatientFor)
        observeLV(fieldValidationLD, ::onFieldValidate)
        observeLV(medicalConditionLD, ::displayMedicalCondition)
        observeLV(drugAllergiesLD, ::displayDrugAllergies)
        observeLV(attachmentsLD) {
            // A null list is skipped; otherwise the helper refreshes its media list.
            it ?: return@observeLV

            consultHelper.notifyList()
        }

        observeLV(doctorLD, ::showDoctor)
        observeLV(thisIsForDoctorLD) { showUIIfIsForDoctor(it == true) }
        observeLV(enableContinueLD) { binding!!.btnContinue.isEnabled = it == true }
        observeLV(shimmerViewLD) { binding!!.shimmerView.runWithStatus(it) }
        observeLV(showPatientDialog) { showSelectPatientDialog(it == true) }
        observeLV(enableReasonWordCloud) { configUIForWordCloud(it == true) }
        observeLV(activityVM.updatePatientLE) {
            // Forwards patient updates published by the wizard to this step's view model, skipping
            // null events.
            it ?: return@observeLV

            viewModel.updatePatients(it)
        }
    }
}
