/*
 * Shows the details of one appointment and lets the user act on it. The appointment id comes from
 * the arguments and extractData stores it on the view model, and onCreate calls loadData.
 * Observers then render each appointment value, and they open the receipt or refund PDF once it
 * has loaded. Cancel and reschedule first show a confirmation dialog, whose result comes back
 * through onDialogResult and opens the cancel screen or the booking flow. Book again and
 * reschedule both build a BookApptSmallInput from the appointment currently held in apptLD.
 */
package com.galvoro.evrovik.ui.appointment.bookv2.detail

import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import co.velvezo.safeAreaPadding
import co.velvezo.extensions.visibleOrGone
import com.evrovik.entities.appt.ApptPhoto
import com.evrovik.entities.appt.ApptStatus
import com.evrovik.entities.appt.ConfirmedAppt
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.dialog.AppV2DialogFragment
import com.galvoro.core.ui.dialog.BuilderV2
import com.galvoro.core.ui.dialog.OnActionInDialogListener
import com.galvoro.core.util.fullFormat
import com.galvoro.core.util.getCompatColor
import com.galvoro.core.util.extensions.createFragmentInstance
import com.galvoro.currency.extensions.getCurrencySymbol
import com.galvoro.date_converter.formatAs
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.appointment.extension.getStartTimeCalendar
import com.galvoro.evrovik.databinding.FragmentApptDetailBinding
import com.galvoro.evrovik.databinding.ItemApptDetailAttachmentBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.appointment.CancelApptFragment
import com.galvoro.evrovik.ui.appointment.bookv2.BookApptSmallInput
import com.galvoro.evrovik.ui.appointment.bookv2.firststep.BookClinicVisitV2Fragment
import com.galvoro.evrovik.ui.appointment.myappt.getDisplayText
import com.galvoro.evrovik.ui.common.InvoicePdfViewerFragment
import com.galvoro.evrovik.utils.BalloonUtils
import com.galvoro.evrovik.utils.getMoneyText
import com.galvoro.evrovik.utils.extension.getFullName
import com.galvoro.photo.view.ImageMedia
import com.galvoro.photo.view.PhotosFragment
import com.skydoves.balloon.showAlignTop
import java.math.BigDecimal
import java.util.Calendar
import java.util.TimeZone

class ApptDetailFragment : BaseMVVMFragment<ApptDetailVM, AppVMPFP2, FragmentApptDetailBinding>(), OnActionInDialogListener {

    companion object {

        const val EXTRA_APPT_ID = "extra_appt_id"

        @JvmStatic
        fun newArgs(apptId: Int?): Bundle {
            return Bundle().apply {
                // A null id is stored as 0, so the key is always present; getInt also returns 0
                // when the key is missing.
                putInt(EXTRA_APPT_ID, apptId ?: 0)
            }
        }

        /**
         * The two request codes let onDialogResult tell the reschedule confirmation apart from the
         * cancel confirmation.
         */
        const val RC_DIALOG_RESCHEDULE = 10

        const val RC_DIALOG_CANCEL = 11

        fun newInstance(apptId: Int?): ApptDetailFragment {
            // This uses the same key as newArgs, so both sets of arguments can be read by
            // extractData.
            return createFragmentInstance(ApptDetailFragment::class.java) {
                putInt(EXTRA_APPT_ID, apptId ?: 0)
            }
        }
    }

    /**
     * Handlers read apptLD when they are tapped rather than capturing the appointment, so they act
     * on the latest loaded value.
     */
    override val setupViews: (FragmentApptDetailBinding.() -> Unit) = {
        root.safeAreaPadding()

        toolBar.setupTriggerBack()

        tvReceipt.setOnClickListener { onClickReceipt() }

        tvRefund.setOnClickListener { onClickRefund() }

        btnBookAgain.setOnClickListener { onClickBookAgain() }

        btnCancel.setOnClickListener { onClickCancel() }

        btnReschedule.setOnClickListener { onClickReschedule() }

        ivFeeInfo.setOnClickListener { onClickFeeInfo(it) }

        ivTimeInfo.setOnClickListener { onClickTimeInfo(it) }
    }

    override fun doObserver(): (ApptDetailVM.() -> Unit) = {
        observeLV(apptLD) {
            // Each new appointment value redraws the whole screen, including the attachment list.
            binding!!.displayAppt(it)
        }

        observeLV(receiptLD) {
            // Receipt and refund results both open the same PDF viewer, with the invoice or credit
            // note URL; a null result passes a null path.
            openPdfFile(it?.invoicePdfUrl)
        }

        observeLV(refundLD) {
            openPdfFile(it?.creditNotePdfUrl)
        }
    }

    override fun extractData(bundle: Bundle) {
        viewModel.apptId = bundle.getInt(EXTRA_APPT_ID)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadData()
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ApptDetail")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The id is saved under the same key as the arguments, so the saved bundle has the same
        // shape.
        outState.putInt(EXTRA_APPT_ID, viewModel.apptId)
    }

    override fun onDialogResult(dialog: DialogFragment, requestCode: Int, action: Int, extraData: Intent?) {
        // The dialog is dismissed for every result, including the negative button. Only the
        // positive button of a known request code goes on to another screen, and any other
        // combination does nothing.
        dialog.dismiss()
        when {
            requestCode == RC_DIALOG_RESCHEDULE && action == BUTTON_POSITIVE -> {
                openRescheduleScreen()
            }

            requestCode == RC_DIALOG_CANCEL && action == BUTTON_POSITIVE -> {
                openCancelApptScreen()
            }
        }
    }

    fun FragmentApptDetailBinding.displayAppt(
        appt: ConfirmedAppt?,
    ) {
        val status = ApptStatus.fromString(appt?.status)
        tvApptStatus.text = status.getDisplayText(requireContext())

        // This picks the start drawable for each status. Any status not listed maps to 0, which
        // clears the start drawable.
        when (status) {
            ApptStatus.CONFIRMED -> R.drawable.ic_check_mark_blue
            ApptStatus.VISITED -> R.drawable.ic_visited_green
            ApptStatus.NO_SHOW -> R.drawable.ic_no_show_gray
            ApptStatus.CANCELLED -> R.drawable.ic_signup_close
            ApptStatus.LATE -> R.drawable.ic_clock_orange
            else -> 0
        }.run {
            tvApptStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(this, 0, 0, 0)
        }

        ivDoctorAvatar.setImageURI(appt?.doctor?.avatarUrl)
        tvDoctorName.text = appt?.doctor?.name
        tvDoctorTitle.text = appt?.doctor?.title

        tvClinicName.text = appt?.clinic?.name
        ivClinic.setImageURI(appt?.clinic?.profileImageUrl)

        tvPatientForName.text = appt?.patient?.getFullName()
        ivPatientForAvatar.setImageURI(appt?.patient?.avatarUrl)
        tvPatientForTitle.text = appt?.patient?.relationship?.name

        tvVisitType.text = appt?.appointmentType?.name

        val time = appt?.timetable?.getStartTimeCalendar()?.fullFormat(requireContext())
        tvDateTime.text = time

        val fee = appt?.fee
        // haveFee is true only when a total exists and is not numerically zero. compareTo ignores
        // scale, so a total of 0.00 gives 0 and haveFee is false, hiding the receipt and refund
        // links. A total of 25.50 gives true.
        val haveFee = fee?.total != null && fee.total?.compareTo(BigDecimal.ZERO) != 0

        val currency = getCurrencySymbol(fee?.currencyCode)
        tvFee.text = getMoneyText(currency, fee?.total)

        // The receipt link needs a fee object, an invoice PDF and a nonzero total. The refund link
        // has the same rule, but needs a credit note PDF instead of the invoice.
        tvReceipt.visibleOrGone(fee != null && fee.checkHasInvoicePdf() && haveFee)
        tvRefund.visibleOrGone(fee != null && fee.checkHasCreditNotePdf() && haveFee)
        tvFiles.visibleOrGone(appt?.files.orEmpty().isNotEmpty())

        // A confirmed appointment shows the cancel and reschedule buttons and hides book again.
        // Every other status, including unknown ones, shows only book again.
        groupButtons.visibleOrGone(status == ApptStatus.CONFIRMED)
        btnBookAgain.visibleOrGone(status != ApptStatus.CONFIRMED)

        tvReason.text = appt?.bookingReason

        val attachments = appt?.files.orEmpty()
        groupAttachments.visibleOrGone(attachments.isNotEmpty())
        // The container is cleared before items are added, so repeated emissions do not duplicate
        // thumbnails.
        groupAttachments.removeAllViews()
        attachments.forEachIndexed { index, photo ->
            val itemBinding = ItemApptDetailAttachmentBinding.inflate(layoutInflater, groupAttachments, false)

            itemBinding.ivImage.setImageURI(photo.thumbnailUrl)
            // The tapped index and the full list are both passed, so the photo viewer opens at the
            // tapped attachment.
            itemBinding.root.setOnClickListener { openImage(index, attachments) }

            groupAttachments.addView(itemBinding.root)
        }
    }

    fun onClickBookAgain() {
        val data = viewModel.apptLD.value
        // Copying a default input fills in only doctor, clinic, visit type and the weight-program
        // flag. The flag is true whenever meta has weightInfo.
        val input = BookApptSmallInput().copy(
            doctorId = data?.doctor?.id,
            clinicId = data?.clinic?.id,
            apptType = data?.appointmentType,
            hasWeightProgram = data?.meta?.weightInfo != null,
        )

        startActivity(
            OpenActivity2.getIntent(
                activity,
                BookClinicVisitV2Fragment::class.java,
                BookClinicVisitV2Fragment.newArgs(input)
            )
        )
    }

    fun onClickCancel() {
        val data = viewModel.apptLD.value
        // Only refundable == true picks the standard message. A value of false or null picks the
        // no-refund warning.
        val message = if (data?.refundable == true) R.string.want_to_cancel_appointment else R.string.cancel_no_refund

        val bundle = AppV2DialogFragment.createBundle(
            BuilderV2(
                positiveText = R.string.dialog_positive,
                negativeText = R.string.cancel,
                message = getString(message),
                title = getString(R.string.cancel_appointment_title_2),
            )
        )
        showDialogForResult(RC_DIALOG_CANCEL, AppV2DialogFragment::class, bundle)
    }

    fun onClickReceipt() {
        viewModel.getReceipt()
    }

    fun onClickRefund() {
        viewModel.getRefund()
    }

    fun onClickReschedule() {
        // If no appointment has loaded yet, the tap does nothing.
        val data = viewModel.apptLD.value ?: return
        // canReschedule must be exactly true. A null value takes the alert branch, just like
        // false.
        if (data.canReschedule == true) {
            val bundle = AppV2DialogFragment.createBundle(
                BuilderV2(
                    positiveText = R.string.reschedule_appointment,
                    positiveTextColor = requireContext().getCompatColor(R.color.blue_1),
                    negativeText = R.string.cancel,
                    negativeTextColor = requireContext().getCompatColor(R.color.black_1),
                    message = getString(R.string.msg_confirm_reschedule),
                    title = getString(R.string.confirm_reschedule),
                )
            )
            showDialogForResult(RC_DIALOG_RESCHEDULE, AppV2DialogFragment::class, bundle)

            // Each branch logs its own screen name, so a shown confirmation is logged separately
            // from a refusal.
            logOnlyScreenName("ApptConfirmReschedule")
        } else {
            showAlert(getString(R.string.can_not_reschedule_appointment))

            logOnlyScreenName("ApptCannotReschedule")
        }
    }

    private fun onClickFeeInfo(view: View) {
        BalloonUtils.createCommonTooltip(view.context, R.string.gst_included_note, viewLifecycleOwner).let {
            view.showAlignTop(it)
        }
    }

    fun onClickTimeInfo(view: View) {
        val appt = viewModel.apptLD.value
        // If the clinic has no time zone, the device's default zone is used.
        val timeZone = appt?.clinic?.clinicTimeZone ?: TimeZone.getDefault()
        // The calendar holds the current moment, not the appointment time, so the zone label shown
        // reflects the time of the tap.
        val cl = Calendar.getInstance(timeZone)
        val message = getString(R.string.format_clinic_time_zone, cl.formatAs("zzz"))
        view.context.let {
            view.showAlignTop(BalloonUtils.createCommonTooltip(it, message, viewLifecycleOwner))
        }
    }

    fun openCancelApptScreen() {
        val data = viewModel.apptLD.value
        // The id comes from viewModel.apptId rather than the loaded appointment, so it is passed
        // even when apptLD is null; only the doctor name would then be null.
        CancelApptFragment.newInstance(data?.doctor?.name, viewModel.apptId, false).let { fragment ->
            sendToNav {
                it.showPage(fragment)
            }
        }
    }

    fun openImage(pos: Int, attachments: List<ApptPhoto>) {
        val photos = attachments
            .map {
                ImageMedia(
                    it.thumbnailUrl?.let(Uri::parse),
                    it.originalUrl?.let(Uri::parse),
                    it.description,
                    true,
                    null,
                    it.extension,
                    null
                )
            }
        val bundle = PhotosFragment.createArgs(
            pos = pos,
            photos = photos.toMutableList()
        )
        startActivity(OpenActivity2.getIntent(requireContext(), PhotosFragment::class.java, bundle))
    }

    fun openPdfFile(url: String?) {
        // Only the path is given; the PDF name and MIME type are left null.
        val bundle = InvoicePdfViewerFragment.buildBundle(
            pdfName = null,
            pdfPath = url,
            mimeType = null
        )

        startActivity(OpenActivity2.getIntent(requireContext(), InvoicePdfViewerFragment::class.java, bundle))
    }

    fun openRescheduleScreen() {
        val data = viewModel.apptLD.value

        // Unlike book again, this input also carries the original appointment as refAppt and a
        // fixed set of locked fields.
        val input = BookApptSmallInput().copy(
            doctorId = data?.doctor?.id,
            clinicId = data?.clinic?.id,
            apptType = data?.appointmentType,
            refAppt = data,
            // booking steps skipped when rescheduling
            lockFields = setOf(1, 2, 3),
            hasWeightProgram = data?.meta?.weightInfo != null
        )

        startActivity(
            OpenActivity2.getIntent(
                activity,
                BookClinicVisitV2Fragment::class.java,
                BookClinicVisitV2Fragment.newArgs(input)
            )
        )
    }
}
