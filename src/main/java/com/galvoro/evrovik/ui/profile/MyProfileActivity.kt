/*
 * Wires the profile screen's rows to MyProfileVM and to three result paths: the insurance editor
 * through insuranceLaunch, the photo picker through PickVisualMedia, and the cropper, whose result
 * arrives through onActivityResult. The profile is fetched at the end of setupViews, and each
 * later change to profileLD redraws the name, avatar, email and phone. Several click handlers read
 * profileLD.value when tapped, so they act on the last profile that was loaded.
 */
package com.galvoro.evrovik.ui.profile

import android.content.Intent
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.databinding.ActivityMyProfileBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.theartofdev.edmodo.cropper.CropImage
import java.io.File

/**
 * The signed-in user's profile on [MyProfileVM]: name, email (tapping an unverified one asks for the
 * verification mail), phone and linked sign-in accounts. Tapping the avatar picks an image, crops
 * it and uploads it. The linked accounts, insurance and companies rows open their screens.
 */
class MyProfileActivity : BaseMVVMActivity<MyProfileVM, AppVMPFP2, ActivityMyProfileBinding>() {

    /** The insurance screen hands the edited patient back as its result; it is saved here. */
    private val insuranceLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        EditInsuranceFragment.getExtraPatient(result.data?.extras)?.let { viewModel.updateSomeFields(it) }
    }

    /**
     * A dismissed picker delivers null and nothing more happens; otherwise the chosen image goes
     * to the cropper, whose result comes back in onActivityResult.
     */
    private val pickPhotoLaunch = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) CropImage.activity(uri).start(this)
    }

    override fun setupViews(): ActivityMyProfileBinding.() -> Unit = {
        toolBar.setNavigationOnClickListener { finish() }
        imgAvatar.onClickWithDelay {
            pickPhotoLaunch.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        tvEmail.onClickWithDelay {
            // The check is != true, so a profile that is not loaded, or a verification state that
            // is unknown, also sends the request.
            if (viewModel.profileLD.value?.emailVerified != true) viewModel.askVerifyEmail()
        }
        tvLinkedAccounts.onClickWithDelay { startActivity(OpenActivity2.getIntent(this@MyProfileActivity, FragmentLinkAccount::class.java)) }
        tvInsurance.onClickWithDelay {
            // The editor receives the profile as loaded at tap time, or null if none has loaded
            // yet.
            insuranceLaunch.launch(OpenActivity2.getIntent(this@MyProfileActivity, EditInsuranceFragment::class.java, EditInsuranceFragment.newArgs(viewModel.profileLD.value)))
        }
        tvCompanies.onClickWithDelay { startActivity(OpenActivity2.getIntent(this@MyProfileActivity, FragmentEditCompany::class.java)) }
        viewModel.getUserProfile()
    }

    override fun doObserver(): MyProfileVM.() -> Unit = {
        observeLV(profileLD) { showProfile(it) }
        observeLV(linkAccountsLD) { providers ->
            binding!!.tvLinkedAccounts.text = providers?.joinToString { it.code }
        }
        observeLV(requestVerifyEmailLD) { Toast.makeText(this@MyProfileActivity, it, Toast.LENGTH_LONG).show() }
    }

    private fun showProfile(profile: IamPatient?) {
        with(binding!!) {
            tvName.text = profile?.getFullName()
            imgAvatar.setImageURI(profile?.getAvatarUrl())
            tvEmail.text = profile?.email
            // Country code and number are joined without a separator, and a missing part becomes
            // empty; for example, "+1" and "5550100" show as "+15550100".
            tvPhone.text = "${profile?.phoneCountryCode.orEmpty()}${profile?.phoneNumber.orEmpty()}"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful crop is handled here; other request codes go only to super.
        if (resultCode != RESULT_OK || requestCode != CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) return
        val path = CropImage.getActivityResult(data).uri?.path ?: return
        viewModel.uploadAvatar(File(path), viewModel.profileLD.value)
    }
}
