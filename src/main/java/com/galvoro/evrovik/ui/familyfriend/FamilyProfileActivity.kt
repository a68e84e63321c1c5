/*
 * Shows one family member's patient profile and lets the user edit, re-photograph or delete it.
 * The patient id from the launching intent goes into the view model, and setupViews loads that
 * patient. Each tapped row opens an edit page under a result key. Every key's listener sends the
 * returned patient to onResult, which puts it into patientProfileLD, and the observer redraws the
 * rows through updatePatientProfile. A new avatar goes from the system photo picker to the
 * cropper, then to onActivityResult, then to handleCropNew, which may shrink the file before
 * viewModel.updateAvatar. A confirmed delete ends with deleteCompletedLD closing the screen.
 */
package com.galvoro.evrovik.ui.familyfriend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import co.velvezo.safeAreaPadding
import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.ui.dialog.DialogAction
import com.galvoro.core.ui.nav.triggerBack
import com.galvoro.core.util.ScalingUtilities
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.core.util.toString
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ActivityFamilyPatientProfileBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.profile.common.ConstProfile
import com.galvoro.evrovik.ui.profile.common.FragmentEditAddressPatient
import com.galvoro.evrovik.ui.profile.common.FragmentEditDoB
import com.galvoro.evrovik.ui.profile.common.FragmentEditDrugAllergy
import com.galvoro.evrovik.ui.profile.common.FragmentEditGender
import com.galvoro.evrovik.ui.profile.common.FragmentEditMedicalCondition
import com.galvoro.evrovik.ui.profile.common.FragmentEditNamePatient
import com.galvoro.evrovik.ui.profile.common.FragmentEditPatientID
import com.galvoro.evrovik.ui.profile.common.FragmentEditRelationship
import com.galvoro.evrovik.ui.registration.selectcountry.v2.FragmentUpdateCountry
import com.galvoro.evrovik.utils.SystemUtils
import com.galvoro.evrovik.utils.extension.getNationality
import com.galvoro.evrovik.utils.extension.getNationalityFlagResourceId
import com.galvoro.evrovik.utils.extension.getResidence
import com.galvoro.evrovik.utils.extension.getResidenceFlagResourceId
import com.theartofdev.edmodo.cropper.CropImage
import java.io.File
import timber.log.Timber

class FamilyProfileActivity : BaseMVVMActivity<PatientProfileVM, AppVMPFP2, ActivityFamilyPatientProfileBinding>() {
    companion object {
        const val PATIENT_ID = "patient_id"

        /**
         * Callers should build the launch intent here so the id is stored under PATIENT_ID, the
         * key extractData reads.
         */
        fun getIntent(context: Context?, patientId: Int?): Intent {
            return Intent(context, FamilyProfileActivity::class.java).apply {
                putExtra(PATIENT_ID, patientId)
            }
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("FamilyMemberDetail")
    }

    override fun extractData(bundle: Bundle) {
        // If the extra is missing, the id falls back to 0.
        viewModel.patientId = bundle.getInt(PATIENT_ID, 0)
    }

    /**
     * Each listener key must match the key the matching onClick method passes to
     * showPageForResult. If they differ, that page's result never reaches onResult. The patient is
     * requested before the listeners are registered, so the first render comes through
     * patientProfileLD, not through a page result.
     */
    override fun setupViews(): ActivityFamilyPatientProfileBinding.() -> Unit = {
        root.safeAreaPadding()
        toolBar.setNavigationOnClickListener { onBackPressed() }
        setOnClick(this)
        viewModel.getPatientById()
        registerFragmentResultListener("edit_name") { s: String, bundle: Bundle -> onResult(s, bundle) }
        registerFragmentResultListener("edit_gender") { s: String, bundle: Bundle -> onResult(s, bundle) }
        registerFragmentResultListener("edit_dob") { s: String, bundle: Bundle -> onResult(s, bundle) }
        registerFragmentResultListener("edit_patient_id") { s: String, bundle: Bundle -> onResult(s, bundle) }
        registerFragmentResultListener("edit_relationship") { s: String, bundle: Bundle -> onResult(s, bundle) }
        registerFragmentResultListener("edit_address") { s: String, bundle: Bundle -> onResult(s, bundle) }
        registerFragmentResultListener("edit_nationality") { s: String, bundle: Bundle -> onResult(s, bundle) }
        registerFragmentResultListener("edit_residence_country") { s: String, bundle: Bundle -> onResult(s, bundle) }
        registerFragmentResultListener("edit_drug_allergy") { s: String, bundle: Bundle -> onResult(s, bundle) }
        registerFragmentResultListener("edit_medical_condition") { s: String, bundle: Bundle -> onResult(s, bundle) }
        registerDialogResultListener("rk_rq_permission") { _: String, bundle: Bundle -> resultPermission(bundle) }
    }

    /**
     * Action code -1 opens the app's system permission settings. Every other code only closes the
     * dialog.
     */
    private fun resultPermission(b: Bundle) {
        currentDialog.dismiss()
        when (b.getActionCode()) {
            -1 -> SystemUtils.openAppPermission(this).let { startActivity(it) }
        }
    }

    /**
     * The delete observer leaves through onBackPressed, so a deleted patient also returns
     * RESULT_OK to the caller.
     */
    override fun doObserver(): PatientProfileVM.() -> Unit = {
        observeLV(patientProfileLD) { updatePatientProfile(binding!!, it) }
        observeLV(deleteCompletedLD) { onBackPressed() }
    }

    /**
     * Wires each profile row to its handler. Avatar, delete and the ten edit rows each get their
     * own click.
     */
    fun setOnClick(b: ActivityFamilyPatientProfileBinding) {
        b.imgAvatar.onClickWithDelay { onClickAvatar() }
        b.ipName.onClickWithDelay { onClickName() }
        b.ipGender.onClickWithDelay { onClickGender() }
        b.ipPatientID.onClickWithDelay { onClickPatientID() }
        b.ipDoB.onClickWithDelay { onClickDoB() }
        b.ipNationality.onClickWithDelay { onClickNationality() }
        b.ipCountryOfResidence.onClickWithDelay { onClickResidence() }
        b.ipRelationship.onClickWithDelay { onCLickRelationShip() }
        b.ipAddress.onClickWithDelay { onClickAddress() }
        b.ipMedical.onClickWithDelay { onClickMedical() }
        b.ipDrug.onClickWithDelay { onClickDrug() }
        b.btnDelete.onClickWithDelay { clickDelete() }
    }

    /**
     * The key s is ignored because every edit page returns the whole updated patient under
     * "patient_bundle". A result without that entry leaves the profile unchanged. Assigning the
     * LiveData value runs the profile observer again, which redraws every row.
     */
    fun onResult(s: String, bundle: Bundle) {
        bundle.getParcelable<IamPatient>("patient_bundle")?.let {
            viewModel.patientProfileLD.value = it
        }
    }

    /**
     * RESULT_OK is set on every back press, even when a child page takes the back press and the
     * activity stays open.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        if (!childNav.triggerBack()) {
            super.onBackPressed()
        }
    }

    /**
     * Closes the screen the same way a back press does. The message is not read.
     */
    fun deleteCompleted(message: String?) {
        onBackPressed()
    }

    /**
     * A null profile closes the activity instead of drawing empty rows. This can happen when the
     * patient cannot be loaded.
     */
    fun updatePatientProfile(b: ActivityFamilyPatientProfileBinding, patientProfile: IamPatient?) {
        if (patientProfile == null) {
            finish()
            return
        }

        //tvName
        b.tvName.text = patientProfile.getFullName()
        // The full name is shown twice: in the header and in the editable name row.
        b.ipName.setTextEnd(patientProfile.getFullName())
        b.imgAvatar.setImageURI(patientProfile.getAvatarUrl())
        // Gender stays empty when the enum is null. Otherwise it shows the enum's localized
        // display text.
        b.ipGender.setTextEnd(patientProfile.genderAtBrithEnum?.let { getString(it.displayTextRes) })
        b.ipPatientID.setTextEnd(patientProfile.idNumber)
        // A null date of birth leaves the row empty. Otherwise the date is formatted like "Mar 05,
        // 1990".
        b.ipDoB.setTextEnd(patientProfile.getDOB()?.toString("MMM dd, yyyy"))
        b.ipNationality.apply {
            setTextEnd(patientProfile.getNationality())
            // Flag lookups take this activity as their Context.
            setImageFlagResource(patientProfile.getNationalityFlagResourceId(this@FamilyProfileActivity))
        }
        b.ipCountryOfResidence.apply {
            setTextEnd(patientProfile.getResidence())
            setImageFlagResource(patientProfile.getResidenceFlagResourceId(this@FamilyProfileActivity))
        }
        // Relationship shows the enum constant's name, not a localized string.
        b.ipRelationship.setTextEnd(patientProfile.relationship?.name)

        b.ipAddress.setTextEnd(patientProfile.address)
        // Medical condition and drug allergy use the subtitle slot, not the end text the other
        // rows use.
        b.ipMedical.setSubTitle(patientProfile.medicalCondition)
        b.ipDrug.setSubTitle(patientProfile.drugAllergy)
    }

    /**
     * Holds the open delete dialog so a repeat tap or onDestroy can dismiss it.
     */
    var mActionDialog: DialogAction? = null

    /**
     * Any earlier dialog is dismissed first, so two confirmations never stack. Only the positive
     * button deletes. The result comes back through deleteCompletedLD, not from this method.
     */
    fun clickDelete() {
        mActionDialog?.dismiss()
        DialogAction.Builder(this).apply {
            title(getString(R.string.patient_delete_dialog_title))
            positive(getString(R.string.patient_delete_dialog_positive_text)) { viewModel.deletePatient() }
            build().let {
                mActionDialog = it
                it.show()
            }
        }
    }

    /**
     * Each edit handler sends the current profile through ConstProfile so the page starts from the
     * displayed values.
     */
    fun onCLickRelationShip() {
        showPageForResult("edit_relationship", FragmentEditRelationship::class,
            ConstProfile.sendPatientProfileBundle(viewModel.patientProfile))
    }

    fun onClickAddress() {
        showPageForResult("edit_address", FragmentEditAddressPatient::class,
            ConstProfile.sendPatientProfileBundle(viewModel.patientProfile))
    }

    /**
     * Residence and nationality share FragmentUpdateCountry. They differ only in the factory
     * called, the title and the result key.
     */
    fun onClickResidence() {
        showPageForResult("edit_residence_country", FragmentUpdateCountry::class, getString(R.string.edit_residence).let { title ->
            FragmentUpdateCountry.updateResidenceCountry(viewModel.patientProfile, title)
        })
    }

    fun onClickNationality() {
        showPageForResult("edit_nationality", FragmentUpdateCountry::class, getString(R.string.edit_nationality).let { title ->
            FragmentUpdateCountry.updateNationalityCountry(viewModel.patientProfile, title)
        })
    }

    fun onClickDrug() {
        showPageForResult("edit_drug_allergy", FragmentEditDrugAllergy::class,
            ConstProfile.sendPatientProfileBundle(viewModel.patientProfile))
    }

    fun onClickMedical() {
        showPageForResult("edit_medical_condition", FragmentEditMedicalCondition::class,
            ConstProfile.sendPatientProfileBundle(viewModel.patientProfile))
    }

    fun onClickDoB() {
        showPageForResult("edit_dob", FragmentEditDoB::class,
            ConstProfile.sendPatientProfileBundle(viewModel.patientProfile))
    }

    fun onClickGender() {
        showPageForResult("edit_gender", FragmentEditGender::class,
            ConstProfile.sendPatientProfileBundle(viewModel.patientProfile))
    }

    fun onClickPatientID() {
        showPageForResult("edit_patient_id", FragmentEditPatientID::class,
            ConstProfile.sendPatientProfileBundle(viewModel.patientProfile))
    }

    fun onClickName() {
        showPageForResult("edit_name", FragmentEditNamePatient::class,
            ConstProfile.sendPatientProfileBundle(viewModel.patientProfile))
    }

    /**
     * The dialog is dismissed before super.onDestroy so it does not outlive the window it belongs
     * to.
     */
    override fun onDestroy() {
        mActionDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * The picker is limited to images. Its result goes to pickPhotoLaunch, not to
     * onActivityResult.
     */
    fun onClickAvatar() {
        binding!!.imgAvatar.requestFocus()
        pickPhotoLaunch.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * Only a successful crop is handled. A cancelled crop, or any other request code, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                    Timber.i("handleCropNew()")
                    handleCropNew(data)
                }

            }
        }
    }

    /**
     * Shows the cropped image at once, then uploads it. A URI with no file path stops here and
     * uploads nothing.
     */
    private fun handleCropNew(data: Intent?) {
        val resultUri = CropImage.getActivityResult(data).uri
        val path = resultUri.path ?: return
        var newFile = File(path)
        //update to UI
        binding!!.imgAvatar.setImageURI(resultUri)
        //update to server

        //Resize the image if the file is larger than 2 MB
        var needToResizeAvatar = newFile.length()> 2 * 1000000
        // The limit is 2 * 1000000 = 2,000,000 bytes. For example, a 3,400,000-byte crop is scaled
        // within 2000×2000 pixels into a timestamp-named JPEG in externalCacheDir, while a
        // 1,900,000-byte crop is uploaded unchanged. If resizePhoto returns false, the large
        // original is uploaded.
        if (needToResizeAvatar) {
            Timber.i("needToResizeAvatar")
            val newFileResize = File(externalCacheDir, "${System.currentTimeMillis()}.jpg")
            if (ScalingUtilities.resizePhoto(newFile, newFileResize, 2000, 2000)) {
                newFile = newFileResize
            }
        }
        viewModel.updateAvatar(newFile)
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. A null uri means the picker closed without a choice. Otherwise
     * the cropper starts, and its result comes back to onActivityResult under
     * CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    val pickPhotoLaunch: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri == null) {
                return@registerForActivityResult
            } else {
                CropImage.activity(uri).start(this)
            }
        }
}
