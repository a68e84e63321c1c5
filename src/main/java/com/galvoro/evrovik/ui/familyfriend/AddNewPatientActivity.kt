/*
 * Collects a new patient's name, ID number, date of birth, gender, relationship and avatar, and
 * hands them to the view model to create the patient. setupViews wires the click handlers and
 * dialog result listeners. doObserver reacts to the view model's LiveData and, once creation
 * succeeds, returns the new id to the caller and finishes. The avatar goes from the photo picker
 * to a crop activity, comes back through onActivityResult and is stored on the view model. ID
 * typing flows out through a text watcher, and forced ID values flow back in with that watcher
 * detached.
 */
package com.galvoro.evrovik.ui.familyfriend

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import co.velvezo.extensions.gone
import co.velvezo.extensions.visible
import co.velvezo.safeAreaPadding
import co.velvezo.view.AlphanumericFilter
import com.evrovik.entities.iam.patient.Gender
import com.evrovik.entities.iam.patient.ProfileFields
import com.evrovik.validation.Validation
import com.galvoro.core.mvvm.CoreVMPF2
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.mvvm.v2.getButton
import com.galvoro.core.ui.EasyTextWatcher
import com.galvoro.core.ui.dialog.v2.ActionsBSDialog
import com.galvoro.core.ui.dialog.v2.BSButton
import com.galvoro.core.ui.dialog.v2.DialogInput
import com.galvoro.core.util.ScalingUtilities
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.date_converter.formatAs
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ActivityAddNewPatientBinding
import com.galvoro.evrovik.utils.SystemUtils
import com.theartofdev.edmodo.cropper.CropImage
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.io.File
import java.util.Calendar

class AddNewPatientActivity :
    BaseMVVMActivity<AddNewPatientVM, CoreVMPF2, ActivityAddNewPatientBinding>() {

    /**
     * The picker passes null when the user cancels, so nothing happens then; a chosen image is
     * sent to the crop activity, whose result comes back through onActivityResult.
     */
    val pickPhotoLaunch = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            CropImage.ActivityBuilder(uri)
                .start(this)
        }
    }
    /**
     * Sends the trimmed ID text to the view model on every change; it is kept as a field so
     * onNricUpdate can remove and re-add this same instance.
     */
    val nricTW: EasyTextWatcher = EasyTextWatcher({
        viewModel.updateNric(it.toString().trim())
    })

    companion object {
        const val ACTION_CHANGE_GENDER = 0

        // Key result of select and dialog
        const val RK_SELECT_GENDER = "rk_select_gender"
    }

    override fun doObserver(): (AddNewPatientVM) -> Unit = { vm ->
        observeLV(vm.relationshipSelected) { relationship ->
            withBinding {
                // showRequire(false) clears the required marker that validateDataPatient sets when
                // the relationship was blank.
                ipRelationship.setInputText(relationship?.name)
                ipRelationship.showRequire(false)
            }
        }
        observeLV(vm.addNewPatientSuccess) { patient ->
            val intent = Intent().apply {
                // The id may be null if the patient is null; the caller reads it under the
                // "patient_id" key.
                putExtra("patient_id", patient?.id)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        observeLV(vm.dateOfBirthLD, ::onDateOfBirthUpdate)
        observeLV(vm.fieldValidationLD, ::onFieldValidateUpdate)
        observeLV(vm.nricLD, ::onNricUpdate)
    }

    /**
     * Stops if the cropped URI has no path. The preview shows the crop at once, and the original
     * file stays the pending avatar unless it exceeds 2,000,000 bytes. In that case a copy is
     * resized into a cache file named by the current time in milliseconds and replaces it only if
     * resizePhoto returns true. For example, a 3,500,000-byte crop becomes the resized copy when
     * resizing succeeds, and stays the original when it fails.
     */
    fun handleCropNew(data: Intent?) {
        val res = CropImage.getActivityResult(data)
        val path = res.mUri.path ?: return
        val fileSrc = File(path)
        viewModel.pendingAvatar = fileSrc
        requireBinding().imgAvatar.setImageURI(res.mUri)
        if (fileSrc.length() > 2000000L) {
            val desFile = File(externalCacheDir, "${System.currentTimeMillis()}.jpg")
            if (ScalingUtilities.resizePhoto(
                    fileSrc,
                    desFile,
                    2000,
                    2000
                )
            ) {
                viewModel.pendingAvatar = desFile
            }
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("AddFamily")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, and so is any request code other than the crop
        // one.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Crop image request code
                203 -> handleCropNew(data)
            }
        }
    }

    fun onDateOfBirthUpdate(calendar: Calendar) {
        // Shows the date as, for example, "5 Mar 1990".
        requireBinding().ipDoB.setInputText(calendar.formatAs("d MMM yyyy"))
    }

    fun onDobValidate(validation: Validation) {
        // A code of 101 shows the not-match error on the field and the validation message in a
        // separate text view; any other code hides that text view and lets the field toggle its
        // own error state.
        if (validation.valid == 101) {
            requireBinding().ipDoB.showError(getString(R.string.not_match))
            requireBinding().tvDobErrMsg.visible()
            requireBinding().tvDobErrMsg.text = validation.msg
        } else {
            requireBinding().tvDobErrMsg.gone()
            requireBinding().ipDoB.toggleError(validation)
        }
    }

    fun onFieldValidateUpdate(pair: Pair<ProfileFields, Validation>?) {
        // A null pair is ignored, and only date-of-birth and ID-number results are handled here.
        val (profile, validation) = pair ?: return
        when (profile) {
            ProfileFields.DATE_OF_BIRTH -> onDobValidate(validation)
            ProfileFields.ID_NUMBER -> onIdNumberValidate(validation)
            else -> {}
        }
    }

    fun onIdNumberValidate(validation: Validation) {
        requireBinding().ipPatientID.toggleError(validation)
    }

    fun onNricUpdate(pair: Pair<String, Boolean>?) {
        val (nric, isForce) = pair ?: return
        // Only forced values rewrite the field. The watcher is detached while setting the text so
        // the programmatic change is not sent back through updateNric; non-forced values already
        // match what the user typed.
        if (isForce) {
            requireBinding().ipPatientID.removeTextWatcher(nricTW)
            requireBinding().ipPatientID.setInputText(nric)
            requireBinding().ipPatientID.addTextWatcher(nricTW)
        }
    }

    fun onSelectGender(data: Bundle) {
        currentDialog.dismiss()
        // The dialog dismisses first, then the selected button's bundle gives the Gender ordinal
        // stored under "pos" by showSelectGender. A missing bundle falls back to index 0, the
        // first entry, and no selected button leaves the gender unchanged.
        val btnSelected = data.getButton() ?: return
        val gender = Gender.entries[btnSelected.bundle?.getInt("pos") ?: 0]
        viewModel.gender = gender
        requireBinding().ipGender.setInputText(getString(gender.displayTextRes))
    }

    fun resultPermission(d: Bundle) {
        currentDialog.dismiss()
        // Only the positive button opens the app's permission settings; any other action just
        // closes the dialog.
        if (d.getActionCode() != DialogInterface.BUTTON_POSITIVE) return
        val intentOpenSetting = SystemUtils.openAppPermission(this)
        startActivity(intentOpenSetting)
    }

    fun selectAvatar() {
        requireBinding().imgAvatar.requestFocus()
        pickPhotoLaunch.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * Offers the relationships the view model currently holds, or an empty list if none are
     * loaded; the chosen item goes to findRelationship, and its result arrives through
     * relationshipSelected.
     */
    fun selectRelationship() =
        showDialogListRelationship(
            this,
            viewModel.listDataListable.value ?: listOf()
        ) { data -> viewModel.findRelationship(data) }

    override fun setupViews(): (ActivityAddNewPatientBinding) -> Unit = { binding ->
        binding.rootView.safeAreaPadding()
        binding.toolbar.setNavigationOnClickListener { finish() }
        viewModel.gender?.let {
            binding.ipGender.setInputText(getString(it.displayTextRes))
        }
        binding.apply {
            ipDoB.onClick { showSelectDob() }
            ipGender.onClick { showSelectGender() }
            imgAvatar.onClickWithDelay { selectAvatar() }
            btnSave.onClickWithDelay { validateDataPatient() }
            ipRelationship.onClick { selectRelationship() }
            // ID input is limited to letters and digits and turned to upper case.
            ipPatientID.appendFilters(
                listOf(
                    AlphanumericFilter(),
                    InputFilter.AllCaps()
                )
            )
            ipPatientID.addTextWatcher(nricTW)
            ipPatientID.setHintInput(viewModel.businessUseCase.getHintGovernmentId(this@AddNewPatientActivity))
        }
        registerDialogResultListener(RK_SELECT_GENDER) { _, d -> onSelectGender(d) }
        registerDialogResultListener("rk_rq_permission") { _, d -> resultPermission(d) }
    }

    fun showSelectDob() {
        // The picker opens on the stored date of birth, or today when none is set; Calendar months
        // are zero-based both into and out of the picker.
        val cld = viewModel.dateOfBirthLD.value ?: Calendar.getInstance()
        val datePickerDialog = DatePickerDialog.newInstance(
            { _, year, monthOfYear, dayOfMonth ->
                val dataDateOfBirth =
                    Calendar.getInstance()
                                .apply {
                                    set(Calendar.YEAR, year)
                                    set(Calendar.MONTH, monthOfYear)
                                    set(Calendar.DAY_OF_MONTH, dayOfMonth)
                                }
                viewModel.updateDateOfBirth(dataDateOfBirth)
            },
            cld.get(Calendar.YEAR),
            cld.get(Calendar.MONTH),
            cld.get(Calendar.DATE)
        )
        datePickerDialog.apply {
            showYearPickerFirst(true)
            vibrate(false)
            // Prevents choosing a date after today.
            maxDate = Calendar.getInstance()
        }.show(supportFragmentManager, "Date Of Birth")
    }

    fun showSelectGender() {
        // Each button stores its Gender ordinal under "pos", which onSelectGender uses to map the
        // selection back.
        val listButton: MutableList<BSButton> = Gender.entries.map {
            BSButton(
                text = getString(it.displayTextRes),
                0,
                bundle = bundleOf(
                    "pos" to it.ordinal
                )
            )
        }.toMutableList()

        val input =
            DialogInput(
                buttons = listButton,
                title = getString(R.string.select_gender_at_birth)
            )
        val args = ActionsBSDialog.newArgs(input)
        this.showDialogForResult(
            requestKey = RK_SELECT_GENDER,
            dialogClazz = ActionsBSDialog::class,
            args = args
        )
    }

    fun validateDataPatient() {
        // Mark required fields that are blank
        requireBinding().ipFirstName.showRequire(requireBinding().ipFirstName.getText().isNullOrBlank())
        requireBinding().ipLastName.showRequire(requireBinding().ipLastName.getText().isNullOrBlank())
        requireBinding().ipRelationship.showRequire(requireBinding().ipRelationship.getText().isNullOrBlank())
        // The patient is submitted whatever the required markers show; validation results for date
        // of birth and ID come back through fieldValidationLD.
        viewModel.createPatient(
            requireBinding().ipFirstName.getText(),
            requireBinding().ipLastName.getText(),
            requireBinding().ipPatientID.getText()
        )
    }
}
