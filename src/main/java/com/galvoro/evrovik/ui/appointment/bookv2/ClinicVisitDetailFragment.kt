/*
 * Shows the clinic-visit step of booking. On this screen the user picks which patient the visit is
 * for, types a reason and attaches photos, then continues. User actions are forwarded to
 * ClinicVisitDetailVM, and the screen is redrawn from its LiveData streams for photos, patient,
 * reason, validation, next page and the required-profile check. Picked images go through
 * UploadPhotoActivity and come back in onActivityResult as an add or a remove. Continue may detour
 * through AddInfoStartFragment, and after that returns OK it is retried with interruption
 * disallowed.
 */
package com.galvoro.evrovik.ui.appointment.bookv2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.velvezo.SystemUtils
import co.velvezo.extensions.getTrimText
import co.velvezo.extensions.visibleOrGone
import co.velvezo.safeAreaPadding
import com.google.firebase.analytics.logEvent
import com.evrovik.entities.appt.ApptPatient
import com.evrovik.entities.appt.ApptPhoto
import com.evrovik.entities.appt.BookingApptInput
import com.evrovik.validation.Validation
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.ui.FirstChangeTextWatcher
import com.galvoro.core.ui.adapter.EasyItemCallback
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.itemdecoration.StartEndDecoration
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.core.util.justSetup
import com.galvoro.file_picker.v2.IFileUriPicked
import com.galvoro.file_picker.v2.EvroVikFilePicker
import com.galvoro.file_picker.v2.TypeFilePicker
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.paramNullable
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentClinicVistDetailBinding
import com.galvoro.evrovik.databinding.ItemAttachmentImageBinding
import com.galvoro.evrovik.databinding.LayoutAttachMediaBinding
import com.galvoro.evrovik.ui.appointment.UploadPhotoActivity
import com.galvoro.evrovik.ui.appointment.book.AddInfoInput
import com.galvoro.evrovik.ui.appointment.book.AddInfoStartFragment
import com.galvoro.evrovik.ui.appointment.book.getPatientsResult
import com.galvoro.evrovik.ui.appointment.bookv2.options.SelectPatientDialog
import com.galvoro.evrovik.ui.weight_management.CollectVitalInfoFragment
import com.galvoro.evrovik.utils.extension.getFullName
import com.galvoro.evrovik.injection.module.AppVMPFactory

class ClinicVisitDetailFragment :
    BaseMVVMFragment<ClinicVisitDetailVM, AppVMPFactory, FragmentClinicVistDetailBinding>(),
    IFileUriPicked {

    companion object {
        const val EXTRA_INPUT = "extra_input"
        /**
         * Request codes keep the two UploadPhotoActivity flows apart in onActivityResult: 14 for
         * uploading a newly picked image, 17 for viewing an existing photo.
         */
        const val RC_UPLOAD_PIC = 14
        const val RC_VIEW_IMAGE = 17
        const val RK_SELECT_PATIENT = "RC_SELECT_PATIENT"
        /**
         * Adapter view types: TYPE_MEDIA rows carry an ApptPhoto, and the single TYPE_ADD_MEDIA
         * row is the add-photo tile.
         */
        const val TYPE_ADD_MEDIA = 2
        const val TYPE_MEDIA = 1

        /**
         * Stores the booking input under EXTRA_INPUT with putCustom; extractData reads it back
         * with getCustom under the same key.
         */
        fun newArgs(input: BookingApptInput?): Bundle {
            return Bundle().apply {
                putCustom(EXTRA_INPUT, input)
            }
        }
    }

    /**
     * The open dialog is dismissed before the result is checked, so cancelling also closes it;
     * only RESULT_OK changes the patient.
     */
    fun selectPatient(requestKey: String, bundle: Bundle) {
        currentDialog.dismiss()

        val actionCode = bundle.getActionCode()

        if (actionCode != Activity.RESULT_OK) {
            return
        }

        val patient = SelectPatientDialog.getPatient(bundle)

        viewModel.updatePatientFor(patient)
    }

    /**
     * Besides wiring the views, this registers the result listeners for the patient dialog
     * (RK_SELECT_PATIENT) and the permission dialog ("rk_rq_permission"), which route to
     * selectPatient and onResult.
     */
    override val setupViews: (FragmentClinicVistDetailBinding) -> Unit = {
        it.root.safeAreaPadding()

        setupTriggerBack(it.toolBar)

        it.layoutForPatient.setOnClickListener { showSelectPatientDialog() }

        it.btnContinue.setOnClickListener { onClickContinue(true) }

        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val spaceHorizontal = R.dimen.define_dimen_16
        it.rvMedia.justSetup(
            layoutManager,
            adapter,
            StartEndDecoration.newInstance(spaceHorizontal, spaceHorizontal, requireContext())
        )

        it.edtReason.addTextChangedListener(
            FirstChangeTextWatcher({ s, isFirst ->
                // The initial text change is not validated
                if (!isFirst) {
                    val text = s.toString().trim()

                    viewModel.validateReason(text)
                }
            })
        )

        it.tvSubWeightMgmt.visibleOrGone(viewModel.input?.hasWeightProgram == true)


        registerDialogResultListener(RK_SELECT_PATIENT) { requestKey, bundle ->
            selectPatient(requestKey, bundle)
        }

        registerDialogResultListener("rk_rq_permission") { _, bundle ->
            onResult(bundle)
        }
    }

    /**
     * Each view-model stream is bound to exactly one render or navigation method below.
     */
    override fun doObserver(): (ClinicVisitDetailVM) -> Unit = {
        observeLV(it.displayPhotosLD) {
            showAllPhotos()
        }

        observeLV(it.patientForLD) {
            showPatientFor(it)
        }

        observeLV(it.reasonLD) {
            showReason(it)
        }

        observeLV(it.continueLD) {
            onContinue(it)
        }

        observeLV(it.fieldValidationLD) {
            showValidation(it)
        }

        observeLV(it.onCheckRequiredProfileFieldsLV) {
            onCheckRequiredFields(it)
        }
    }

    override fun extractData(bundle: Bundle) {
        viewModel.input = bundle.getCustom(EXTRA_INPUT)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ApptBookPayment")
    }

    /**
     * An OK from the upload flow carries a new photo wrapper to add. An OK from the view flow
     * carries the id of a photo to remove from the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_UPLOAD_PIC && resultCode == Activity.RESULT_OK) {
            val photo = UploadPhotoActivity.getPhotoWrapper(data)
            viewModel.addPhoto(photo)
        }

        if (requestCode == RC_VIEW_IMAGE && resultCode == Activity.RESULT_OK) {
            val photoId = UploadPhotoActivity.getPhotoId(data)
            viewModel.removePhoto(photoId)
        }
    }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started. When no patients come back in the extras, an empty list is
     * passed. Continue is then re-run with allowInterrupt false.
     */
    private val addInfoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult

        val patients = it.data?.extras?.getPatientsResult() ?: emptyList()

        viewModel.updatePatients(patients)

        onClickContinue(false)
    }

    /**
     * A null pair is ignored. When the view model reports no missing profile input (null or
     * empty), booking is forced to continue with the current trimmed reason. Otherwise
     * AddInfoStartFragment is launched only when the first flag is true.
     */
    fun onCheckRequiredFields(pair: Pair<Boolean, AddInfoInput?>?) {
        if (pair == null) return

        val input = pair.second
        if (input == null || input.isEmpty()) {
            val reason = binding!!.edtReason.getTrimText()

            viewModel.forceContinue(reason)
        } else {
            val loadContinue = pair.first
            if (!loadContinue) return

            val args = AddInfoStartFragment.newArgs(input)

            val intent = buildFragmentIntent(AddInfoStartFragment::class, args)

            addInfoLauncher.launch(intent)
        }
    }

    /**
     * The click event is logged only after analytics is initialised. The trimmed reason text and
     * the interrupt flag go to the view model, which decides what the observers receive next.
     */
    fun onClickContinue(allowInterrupt: Boolean) {
        if (isAnalyticsInitialized) {
            firebaseAnalytics.logEvent("click_button") {
                paramNullable("item_name", getEngString(R.string.continue_label))
            }
        }

        val reason = binding!!.edtReason.getTrimText()


        viewModel.onClickContinue(reason, allowInterrupt)
    }

    /**
     * Chooses the next page: hasWeightProgram true leads to CollectVitalInfoFragment, and anything
     * else, including a null input, leads to ConfirmBookApptFragment.
     */
    fun onContinue(input: BookingApptInput?) {
        val clz = if (input?.hasWeightProgram == true) {
            CollectVitalInfoFragment::class
        } else {
            ConfirmBookApptFragment::class
        }

        val args = if (input?.hasWeightProgram == true) {
            CollectVitalInfoFragment.newArgs(input)
        } else {
            ConfirmBookApptFragment.newArgs(input)
        }

        sendToNav {
            it.showPage(clz, args)
        }
    }

    /**
     * This first touch creates the lazy picker. It is tied to the lifecycle, and its saved state
     * is restored before any result can arrive, so a picker flow interrupted by recreation can
     * resume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        filePicker.registerLifecycle(lifecycle)
        filePicker.restoreState(savedInstanceState)

        viewModel.firstInit()
    }

    /**
     * The current time in milliseconds, as a decimal string, serves as the reference id passed
     * with the picked file to UploadPhotoActivity.
     */
    override fun onFileUriPicked(fileUri: Uri?) {
        val referenceId = System.currentTimeMillis().toString()

        val fileFromCache =
            UploadPhotoActivity.newIntent(requireContext(), fileUri, referenceId)

        startActivityForResult(fileFromCache, RC_UPLOAD_PIC)
    }

    /**
     * Saves the picker state that onCreate restores through restoreState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        filePicker.onSaveInstanceState(outState)
    }

    /**
     * Built lazily because requireContext needs an attached fragment. The picker is limited to
     * choosing images and taking a photo, and this fragment fills every listener slot.
     */
    private val filePicker by lazy {
        val builder = EvroVikFilePicker.Builder(requireContext(), this, this, this)

        builder.inputType(TypeFilePicker.IMAGE, TypeFilePicker.TAKE_PHOTO)

        builder.build()
    }

    private val onClickAddPhotoListener = OnActionItemListener { _ ->
        filePicker.showPhotoPicker()
    }

    /**
     * The clicked row's original is cast to ApptPhoto; a photo whose id is null or empty is not
     * opened.
     */
    private val onClickImageListener = OnActionItemListener { position ->
        val photo = adapter.getOriginal(position) as ApptPhoto

        if (photo.id.isNullOrEmpty()) return@OnActionItemListener

        val intent = UploadPhotoActivity.newIntent(requireContext(), null, null, photo)

        startActivityForResult(intent, RC_VIEW_IMAGE)
    }

    /**
     * Rows holding ApptPhoto count as the same item when their ids match, so a photo that finishes
     * loading updates its row in place; other rows are compared with equals.
     */
    private val adapter: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.Builder().apply {
            register<ImageVH, ItemAttachmentImageBinding>(
                TYPE_MEDIA,
                { ImageVH(it, onClickImageListener) })
            register<AddMediaVH, LayoutAttachMediaBinding>(
                TYPE_ADD_MEDIA,
                { AddMediaVH(it, onClickAddPhotoListener) })

            callback = EasyItemCallback({ old, new ->
                val oldValue = old.original
                val newValue = new.original

                if (oldValue is ApptPhoto && newValue is ApptPhoto) {
                    oldValue.id == newValue.id
                } else {
                    old == new
                }
            }) { _, _ -> "" }
        }.build()
    }

    /**
     * While a photo is loading its originalUrl is shown, and afterwards its thumbnailUrl. The add
     * tile follows the photos only when there are fewer than three: two photos give three rows,
     * and three photos give three rows with no tile.
     */
    fun showAllPhotos() {
        val items = arrayListOf<RowContainer<*, *>>()

        val photos = viewModel.getAllMedias().map { wrapper ->
            val isLoading = wrapper.isLoading()

            val uiImage = UIImage(
                isLoading, if (isLoading) {
                    wrapper.apptPhoto.originalUrl
                } else {
                    wrapper.apptPhoto.thumbnailUrl
                }
            )

            RowContainer(TYPE_MEDIA, wrapper.apptPhoto, uiImage)
        }

        items.addAll(photos)

        if (photos.size < 3) {
            items.add(RowContainer(TYPE_ADD_MEDIA, "", ""))
        }

        adapter.submitList(items)
    }

    /**
     * A null patient sets the name and relationship texts to null, clearing them.
     */
    fun showPatientFor(patientFor: ApptPatient?) {
        val viewBinding = binding!!

        viewBinding.ivPatientForAvatar.setImageURI(patientFor?.avatarUrl)

        viewBinding.tvPatientForName.text = patientFor?.getFullName()
        viewBinding.tvPatientForTitle.text = patientFor?.relationship?.name
    }

    fun showReason(reason: String?) {
        binding!!.edtReason.setText(reason)
    }

    /**
     * Passes every patient plus the currently selected id; the chosen patient returns through the
     * RK_SELECT_PATIENT listener to selectPatient.
     */
    fun showSelectPatientDialog() {
        val patients = viewModel.getAllPatients()
        val selectedId = viewModel.patientForLD.value?.id

        val bundle = SelectPatientDialog.newArgs(patients, selectedId)

        showDialogForResult(
            RK_SELECT_PATIENT, SelectPatientDialog::class, bundle
        )
    }

    /**
     * Field code 1 maps to the reason-required label, and other codes are ignored. The label is
     * shown while the validation is invalid and hidden once it is valid.
     */
    fun showValidation(validation: Pair<Int, Validation>?) {
        val viewBinding = binding!!

        validation?.let {
            val textView = when (it.first) {
                1 -> viewBinding.tvReasonRequired
                else -> null
            }

            textView?.visibleOrGone(!it.second.isValid())
        }
    }

    /**
     * Handles the "rk_rq_permission" dialog: the dialog is always dismissed, and only RESULT_OK
     * opens this app's permission settings.
     */
    private fun onResult(bundle: Bundle) {
        currentDialog.dismiss()

        val actionCode = bundle.getActionCode()

        if (actionCode != Activity.RESULT_OK) return

        SystemUtils.openAppPermission(requireContext())
    }
}
