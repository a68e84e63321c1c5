package com.galvoro.evrovik.ui.home.viewholder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.HomeTrustedDoctorItemBinding
import com.galvoro.evrovik.ui.doctor.IamDoctorStatus

/**
 * Class that takes care of showing [IamDoctorStatus] data
 *
 * @param binding View binding
 * @param onClickClinicVisit Interface call listener for [OnActionItemListener]
 * @param onClickConsult Interface call listener for [OnActionItemListener]
 * @param onClickCard Interface call listener for [OnActionItemListener]
 */
class NewFeatureProviderVH(
    binding: HomeTrustedDoctorItemBinding,
    onClickClinicVisit: OnActionItemListener,
    onClickConsult: OnActionItemListener,
    onClickCard: OnActionItemListener,
) : BaseViewHolder<IamDoctorStatus, HomeTrustedDoctorItemBinding>(binding) {

    /**
     * Click listeners are attached once per holder here, not in bindView, so rebinding a recycled
     * holder never stacks extra listeners.
     */
    init {
        with(binding) {
            // Button clinic visit pressed
            btnClinicVisit.setOnClickListener { triggerAction(onClickClinicVisit) }
            // Button consult pressed
            btnConsult.setOnClickListener { triggerAction(onClickConsult) }
            // Entire view pressed
            rootView.setOnClickListener { triggerAction(onClickCard) }
        }
    }

    override val bindView: (HomeTrustedDoctorItemBinding, IamDoctorStatus) -> Unit =
        { binding, item ->
            with(binding) {
                val doctor = item.doctor
                val moreClinicsCount = doctor.clinicCount
                // The first clinic is shown by name, so the suffix counts the rest: a clinicCount
                // of 3 gives "2" in format_more_clinics. A count of 0 or 1 shows the name alone.
                val clinicText = if (moreClinicsCount > 1) {
                    SpannableStringBuilder().run {
                        val clinicCount = context().getString(
                            R.string.format_more_clinics,
                            "${moreClinicsCount - 1}"
                        )
                        val grayColor = context().getColor(R.color.color_gray_4)
                        append(doctor.defaultClinicName).append(" ").apply {
                            // Arguments are evaluated in order: start is read after the name and
                            // space are appended, and end after the count text is appended, so
                            // only the count text turns gray.
                            setSpan(
                                ForegroundColorSpan(grayColor),
                                length,
                                append(clinicCount).length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                } else {
                    // The name is used as is here, so both branches yield a CharSequence for
                    // tvClinics.
                    doctor.defaultClinicName
                }
                // Set doctors avatar
                ivAvatar.setImageURI(doctor.avatarUrl)

                // Set doctors name
                tvDoctorName.text = doctor.doctorName.trim { it <= ' ' }
                // The trim above drops leading and trailing spaces and control characters,
                // everything up to ' '.
                tvDoctorTitle.text = doctor.doctorTitle
                tvClinics.text = clinicText
                // Enable consult button only when consulting is allowed
                btnConsult.isEnabled = item.enableConsult == true
            }
        }
}
