/*
 * Binds a DoctorInTrusted into a doctor card showing the avatar, name, title, a clinic line and a
 * stacked row of connected-doctor avatars. Clicks on the card, the clinic-visit button and the
 * consult button are wired once in init. Each bind rebuilds the avatar row, so a reused view never
 * keeps avatars from an earlier item.
 */
package com.galvoro.evrovik.ui.trustedmodel

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater

import androidx.core.text.inSpans
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemTrustedModelConnectedDoctorBinding
import com.galvoro.evrovik.databinding.ItemTrustedModelConnectedDoctorExtraBinding
import com.galvoro.evrovik.databinding.ItemTrustedModelTrustedDoctorBinding
import com.galvoro.evrovik.utils.ViewUtils

class DoctorVH(
    binding: ItemTrustedModelTrustedDoctorBinding,
    onClickCardListener: OnActionItemListener,
    onClickVisit: OnActionItemListener,
    onClickConsult: OnActionItemListener
) : BaseViewHolder<DoctorInTrusted, ItemTrustedModelTrustedDoctorBinding>(binding) {

    init {
        binding.root.setOnClickListener { triggerAction(onClickCardListener) }
        binding.btnClinicVisit.setOnClickListener { triggerAction(onClickVisit) }
        binding.btnConsult.setOnClickListener { triggerAction(onClickConsult) }
    }

    override val bindView: (binding: ItemTrustedModelTrustedDoctorBinding, item: DoctorInTrusted) -> Unit =
        { binding, item ->
            binding.ivAvatar.setImageURI(item.avatar)
            binding.tvDoctorName.text = item.name
            binding.tvDoctorTitle.text = item.title

            val mainClinic: CharSequence? = if (item.otherClinicCount <= 1) item.primaryClinicName
            else {
                // When otherClinicCount is above 1, the primary clinic name is followed by a gray
                // suffix formatted with otherClinicCount minus one. For example, a count of 4
                // passes "3". A count of 1 or less shows only the primary name.
                val moreClinics =
                    context().getString(R.string.format_more_clinics, (item.otherClinicCount - 1).toString())
                val color = context().getColor(R.color.color_gray_4)
                SpannableStringBuilder()
                    .append(item.primaryClinicName)
                    .append(" ")
                    .inSpans(ForegroundColorSpan(color)) { append(moreClinics) }
            }

            // consult btn
            binding.btnConsult.isEnabled = item.enableTeleConsult
            binding.tvClinics.text = mainClinic
            buildConnectedViews(binding, item.connectedDoctors)
        }

    fun buildConnectedViews(
        trustedBinding: ItemTrustedModelTrustedDoctorBinding,
        doctorAvas: List<String?>?
    ) {
        val root = trustedBinding.groupConnectedDoctors
        // Views are cleared before the null check, so a null list leaves the row empty instead of
        // stale.
        root.removeAllViews()
        if (doctorAvas == null) return
        val inflater = LayoutInflater.from(context())
        // At most three avatars are drawn.
        doctorAvas.take(3).forEachIndexed { index, url ->
            val binding = ItemTrustedModelConnectedDoctorBinding.inflate(
                inflater,
                root,
                false
            )

            // Earlier avatars get a higher Z so each overlaps the next one. With five URLs the
            // values are 5, 4 and 3.
            binding.root.translationZ = (doctorAvas.size - index).toFloat()
            // Each avatar shifts a further 4 dp left, giving offsets of 0, -4 and -8 dp.
            binding.root.translationX = ViewUtils.dpToPx((index) * -4).toFloat()
            imgLoader?.loadImage(url, binding.imgAvatar, true)
            root.addView(binding.root)
        }

        // With more than three URLs, an extra item is appended and shifted -12 dp to continue the
        // overlap.
        if (doctorAvas.size > 3) {
            val binding = ItemTrustedModelConnectedDoctorExtraBinding.inflate(
                inflater,
                root,
                false
            )
            binding.root.translationX = ViewUtils.dpToPx((doctorAvas.take(3).size) * -4).toFloat()
            root.addView(binding.root)
        }
    }
}
