/*
 * Shows an ART patient's details read-only. extractData fills artDetail from the arguments bundle,
 * and setupViews copies its fields into the text views. onSaveInstanceState writes artDetail back
 * under the same key.
 */
package com.galvoro.evrovik.ui.teleconsult.art

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import co.velvezo.extensions.visibleOrGone
import co.velvezo.safeAreaPadding
import com.evrovik.entities.consult.ArtExtraData
import com.evrovik.entities.iam.patient.Gender
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentArtPatientInfoBinding
import com.galvoro.evrovik.utils.getFlagInDrawable

class ArtPatientInfoFragment :
    BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory, FragmentArtPatientInfoBinding>() {

    /**
     * Stays null if the bundle carried nothing, so every view below reads it through ?.
     */
    private var artDetail: ArtExtraData? = null

    companion object {
        const val EXTRA_INFO = "extra_info"

        /**
         * Builds the bundle that extractData reads; a null extraData is stored as it is.
         */
        fun newArgs(extraData: ArtExtraData?) = Bundle().apply {
            putParcelable(EXTRA_INFO, extraData)
        }
    }

    override fun extractData(bundle: Bundle) {
        artDetail = bundle.getParcelable(EXTRA_INFO)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(EXTRA_INFO, artDetail)
    }

    /**
     * The NRIC group is hidden when nric is null or empty. The flag goes in the start slot, and
     * the zeros leave the other sides without a drawable.
     */
    override val setupViews: FragmentArtPatientInfoBinding.() -> Unit =
        {
            root.safeAreaPadding()
            setupTriggerBack(toolBar)
            tvFullName.text = artDetail?.fullName
            tvNationality.text = artDetail?.nationality
            tvNric.text = artDetail?.nric
            tvPassport.text = artDetail?.passport
            groupNric.visibleOrGone(!artDetail?.nric.isNullOrEmpty())
            Gender.findByCode(artDetail?.gender)?.run {
                // setText returns Unit, so the elvis branch runs only when findByCode finds no
                // gender, for example a null code, and then shows R.string.empty.
                tvGender.setText(displayTextRes)
            } ?: tvGender.setText(R.string.empty)
            tvDob.text = artDetail?.dob
            tvEmail.text = artDetail?.email
            tvPhone.text = artDetail?.phone

            tvKitBrand.text = artDetail?.kitBrand
            tvLotNumber.text = artDetail?.batchNumber

            tvNationality.setCompoundDrawablesRelativeWithIntrinsicBounds(
                requireContext().getFlagInDrawable(artDetail?.nationalityIso ?: ""),
                0,
                0,
                0
            )
        }
}
