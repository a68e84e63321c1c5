/*
 * Shows the details of a finished consult: the patient it was for, its doctors, time, status, fee,
 * payment notice, and lists of summaries and files that open other screens when tapped. setupViews
 * binds the views, wires the click listeners and builds both list adapters, then asks the view
 * model to load the consult. doObserver connects each of the view model's LiveData to a fill or
 * display method, so the screen is redrawn only from those emissions. The consult id enters
 * through the bundle key EXTRA_CONSULT_ID, which extractData reads and onSaveInstanceState writes
 * back. Each row click looks up the row's object by adapter position and casts it to the type that
 * row's view type is registered for.
 */
package com.galvoro.chat.v2.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.extensions.gone
import co.velvezo.extensions.visible
import co.velvezo.extensions.visibleOrGone
import co.velvezo.safeAreaPadding
import com.evrovik.entities.consult.ConsultPaymentStatus
import com.evrovik.entities.consult.ConsultStatusEnum
import com.evrovik.entities.consult.ConsultTypeEnum
import com.evrovik.entities.consult.DoctorInfoNewChat
import com.evrovik.entities.consult.InvoiceDetail
import com.evrovik.entities.consult.MemoDetail
import com.evrovik.entities.consult.RefMemoDetail
import com.evrovik.entities.teleconsult.ConsultV2
import com.evrovik.entities.teleconsult.pubsub.ActionType
import com.galvoro.chat.data.emc.CertDetail
import com.galvoro.chat.ui.prescription.PrescriptionFragment
import com.galvoro.chat.v2.ui.claim_doc.FragmentClaimableDocument
import com.galvoro.chat.v2.ui.summary.SummaryDetailFragment
import com.galvoro.chat.v2.ui.viewholder.FileInDetailVH
import com.galvoro.chat.v2.ui.viewholder.SummaryInDetail
import com.galvoro.chat.v2.ui.viewholder.SummaryInDetailVH
import com.galvoro.chatv2.model.teleconsult.getGenderAndOldText
import com.galvoro.chatv2.model.toTimeText
import com.galvoro.chatv2.util.ConsultUtil
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.rx.Consumer2
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.fresco.trickyLoad
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.date_converter.toServerDate
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentEndedConsultDetailBinding
import com.galvoro.evrovik.databinding.ItemEndedConsultFileBinding
import com.galvoro.evrovik.databinding.ItemEndedConsultSummaryBinding
import com.galvoro.evrovik.databinding.LayoutEndedConsultDoctorsBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.common.InvoicePdfViewerFragment
import com.galvoro.evrovik.ui.doctor.DoctorProfileNewActivity
import com.galvoro.evrovik.ui.emc.MCPreviewHelper
import com.galvoro.evrovik.ui.familyfriend.FamilyProfileActivity
import com.galvoro.evrovik.ui.memo.ViewMemoFragment
import com.galvoro.evrovik.utils.EvroVikUtils
import com.galvoro.prescription.model.OrderedPrescription
import java.math.BigDecimal

class EndedConsultDetailFragment : BaseMVVMFragment<EndedConsultDetailVM, AppVMPFP2, FragmentEndedConsultDetailBinding>() {
    /**
     * Bound from the same root view as the main binding, so the doctor and patient views belong to
     * this layout. It is only ready after setupViews runs, and every fill method reads it.
     */
    private lateinit var layoutDoctorBinding: LayoutEndedConsultDoctorsBinding

    /**
     * initList must run before getConsultDetail, because displaySummaries and displayFiles use the
     * lateinit adapters that initList creates.
     */
    override val setupViews: FragmentEndedConsultDetailBinding.() -> Unit = {
        rootView.safeAreaPadding()
        layoutDoctorBinding = LayoutEndedConsultDoctorsBinding.bind(binding!!.rootView)

        toolBar.setNavigationOnClickListener {
            sendToNav { it.goBack() }
        }

        with(layoutDoctorBinding) {
            viewPatientFor.setOnClickListener { goToPatientForProfile() }
            layoutMainDoctor.setOnClickListener { onClickMainDoctor() }
        }

        layoutFee.setOnClickListener { onClickFee() }

        btnClaimableDocument.onClickWithDelay {
            openClaimableDocument()
        }
        initList()

        viewModel.getConsultDetail()
    }

    /**
     * finishLV does not update any view; any emission on it closes the host activity.
     */
    override fun doObserver(): EndedConsultDetailVM.() -> Unit = {
        observeLV(consultLV, ::fillConsult)
        observeLV(paymentStatusLV, ::fillPaymentStatus)
        observeLV(secondDoctorLV, ::fillSecondDoctor)
        observeLV(moreDoctorsLV, ::fillMoreDoctor)
        observeLV(summaryLV, ::displaySummaries)
        observeLV(filesLV, ::displayFiles)
        observeLV(finishLV) { activity?.finish() }
    }

    private lateinit var mSumAdapter: MultipleTypeAdapter

    /**
     * All five file view types use the same ViewHolder and differ only in the click callback: 0 is
     * a certificate, 1 a prescription, 2 an invoice, 3 a memo and 4 a referral memo. The click
     * handlers cast the row's original object by this mapping, so a row with the wrong type for
     * its number fails at the cast.
     */
    private fun FragmentEndedConsultDetailBinding.initList() {
        val ct = requireContext()
        mSumAdapter = MultipleTypeAdapter.Builder()
            .register(0, SummaryInDetailVH::class, factory = { SummaryInDetailVH(it as ItemEndedConsultSummaryBinding, ::onClickSummary) })
            .build()
        rvSummary.layoutManager = LinearLayoutManager(ct)
        rvSummary.adapter = mSumAdapter

        mFileAdapter = MultipleTypeAdapter.Builder()
            .register(0, FileInDetailVH::class, factory = { FileInDetailVH(it as ItemEndedConsultFileBinding, ::onClickEmc) })
            .register(1, FileInDetailVH::class, factory = { FileInDetailVH(it as ItemEndedConsultFileBinding, ::onClickPrescription) })
            .register(2, FileInDetailVH::class, factory = { FileInDetailVH(it as ItemEndedConsultFileBinding, ::onClickInvoice) })
            .register(3, FileInDetailVH::class, factory = { FileInDetailVH(it as ItemEndedConsultFileBinding) { pos -> onClickMemo(pos, false ) } })
            .register(4, FileInDetailVH::class, factory = { FileInDetailVH(it as ItemEndedConsultFileBinding) { pos -> onClickMemo(pos, true ) } })
            .build()
        rvFiles.layoutManager = LinearLayoutManager(ct)
        rvFiles.adapter = mFileAdapter
    }

    /**
     * The progress bar is hidden on the first emission whatever it holds. A null or empty list
     * clears the adapter and hides the whole summary group.
     */
    private fun displaySummaries(list: List<RowContainer<*, *>>?) {
        with(binding!!) {
            mSumAdapter.submitList(list)
            pbSummary.gone()
            groupSummary.visibleOrGone(!list.isNullOrEmpty())
        }
    }

    private lateinit var mFileAdapter: MultipleTypeAdapter

    /**
     * Works the same way as displaySummaries, but for the file list: a null or empty list hides
     * groupFiles.
     */
    private fun displayFiles(list: List<RowContainer<*, *>>?) {
        with(binding!!) {
            mFileAdapter.submitList(list)
            pbFiles.gone()
            groupFiles.visibleOrGone(!list.isNullOrEmpty())
        }
    }


    /**
     * Accepts a null consult. Every field then reads as null, so the claim button hides, the fee
     * shows zero and the labels fall back to their non-follow-up text.
     */
    private fun fillConsult(consult: ConsultV2?) {
        with(binding!!) {
            // The claimable-document button is shown only for consults whose status is ENDED.
            btnClaimableDocument.visibleOrGone(consult?.consultStatusEnum == ConsultStatusEnum.ENDED)

            // The "for patient" section is hidden when the consult is for the current patient
            layoutDoctorBinding.groupPatientFor.visibility = if (consult?.forPatient?.id == viewModel.patientId) View.GONE else View.VISIBLE

            with(layoutDoctorBinding) {
                val forPatient = consult?.forPatient
                ivPatientFor.setImageURI(forPatient?.avatar)
                tvPatientForName.text = forPatient?.fullName
                tvPatientDesc.text = forPatient.getGenderAndOldText(requireContext(), getString(R.string.years_old_abb))
            }
            // createdAt is parsed as a server date. If it is missing or cannot be parsed, null is
            // passed on to toTimeText.
            val timeMillis = consult?.createdAt.toServerDate()?.time
            tvTime.text = timeMillis.toTimeText(requireContext())
            tvConsultStatus.setText(ConsultUtil.getConsultStatusText(consult?.consultStatusEnum))
            // Follow-up consults label their time as the start time. Every other type, and a null
            // consult, uses the consult-time label.
            if (consult?.consultTypeEnum == ConsultTypeEnum.FOLLOW_UP) {
                tvLabelTime.setText(R.string.start_time)
            } else {
                tvLabelTime.setText(R.string.consult_time)
            }
            val doctor = consult?.doctor
            // The helper gives the display name and avatar with a default doctor drawable. The
            // title and arrow show only when a doctor object exists, which also matches
            // onClickMainDoctor, since it needs a doctor id.
            val (docName, docAvatar) = ConsultUtils.getDoctorNameAndAva(consult, requireContext(), R.drawable.ic_avatar_doctor_default)

            layoutDoctorBinding.run {
                tvMainName.text = docName
                imgMainAvatar.trickyLoad(docAvatar)
                tvMainTitle.visibleOrGone(doctor != null)
                ivMainArrow.visibleOrGone(doctor != null)
                tvMainTitle.text = doctor?.title
            }
            fillFee(consult)
        }
    }

    /**
     * A follow-up consult counts as free. It shows the free text and hides the fee arrow, which
     * matches onClickFee doing nothing for follow-ups. A missing fee is formatted as zero with a
     * possibly null currency.
     */
    private fun FragmentEndedConsultDetailBinding.fillFee(consult: ConsultV2?) {
        val isFree = consult?.consultTypeEnum == ConsultTypeEnum.FOLLOW_UP
        val totalFeeText = if (isFree) {
            getString(R.string.free)
        } else {
            val consultFee = consult?.consultFee
            EvroVikUtils.formatFee(consultFee?.totalPrice ?: BigDecimal.ZERO, consultFee?.currency)
        }
        tvTotalFee.text = totalFeeText
        ivArrowFee.visibleOrGone(!isFree)
    }

    /**
     * Only PAYMENT_DUE shows the payment notice and make-payment layout. Any other status,
     * including null, hides both.
     */
    private fun fillPaymentStatus(paymentStatus: ConsultPaymentStatus?) {
        with(binding!!) {
            val isPaying = paymentStatus == ConsultPaymentStatus.PAYMENT_DUE
            CoreViewUtil.setVisibility(if (isPaying) View.VISIBLE else View.GONE, tvPaymentNotice, layoutMakePayment)
        }
    }

    private fun fillSecondDoctor(doctor: DoctorInfoNewChat?) {
        with(binding!!) {
            // A null doctor hides the second-doctor row and keeps no listener bound to the old
            // data.
            if (doctor == null) {
                layoutDoctorBinding.layoutSecondDoctor.gone()
                return
            }
            layoutDoctorBinding.run {
                imgSecondAvatar.setImageURI(doctor.avatar)
                tvSecondName.text = doctor.fullName
                tvSecondTitle.text = doctor.title
                layoutSecondDoctor.visible()
                // The listener is replaced on each emission, so a tap always opens the latest
                // doctor. A null id reaches goToDoctorProfile as null and is ignored there.
                layoutSecondDoctor.setOnClickListener { goToDoctorProfile(doctor.id?.toString()) }
            }
        }
    }

    private fun fillMoreDoctor(data: Consumer2<List<DoctorInfoNewChat>, Int>?) {
        with(binding!!) {
            // If the data or its list is null, the method returns without changing the row's
            // current visibility.
            val doctors = data?.t1 ?: return
            val moreCount = data.t2
            // t2 is the count of extra doctors. For example, 0 or -1 hides the "more" row, and 3
            // formats the more_doctors string with 3.
            if (moreCount <= 0) {
                layoutDoctorBinding.layoutMore.gone()
                return
            }
            layoutDoctorBinding.run {
                tvMoreDoctors.text = "${getString(R.string.more_doctors, moreCount)}"
                layoutMore.visible()

                // "View all" passes the full list from t1, not only the extra doctors counted in
                // t2.
                tvViewAll.setOnClickListener { goToAllDoctors(doctors) }
            }
        }
    }

    private fun goToAllDoctors(doctors: List<DoctorInfoNewChat>) {
        val bundle = ConsultDoctorListFragment.createBundle(doctors)
        val intent = OpenActivity2.getIntent(context, ConsultDoctorListFragment::class.java, bundle)
        startActivity(intent)
    }

    private fun goToPatientForProfile() {
        // The id comes from the latest consult emission. If nothing has arrived yet, a null id is
        // handed to the profile screen.
        val patientId = viewModel.consultLV.value?.forPatient?.id
        startActivity(FamilyProfileActivity.getIntent(requireContext(), patientId))
    }


    private fun onClickMainDoctor() {
        // Nothing opens if there is no consult yet or the consult has no doctor id.
        viewModel.getConsult()?.doctor?.id?.let {
            goToDoctorProfile(it.toString())
        }
    }

    private fun goToDoctorProfile(doctorId: String?) {
        doctorId ?: return
        val intent = DoctorProfileNewActivity.getIntent(doctorId)
        startActivity(intent)
    }


    /**
     * Passes only the consult id, so the claimable-document page loads its own data.
     */
    private fun openClaimableDocument() {
        val bundle = FragmentClaimableDocument.newArgs(viewModel.consultId)
        sendToNav {
            it.showPage(FragmentClaimableDocument::class, bundle)
        }
    }

    private fun onClickFee() {
        val consult = viewModel.getConsult()
        if (consult == null) {
            return
        }
        // Follow-up consults are free, and fillFee hides the arrow for them, so there is no fee
        // screen to open.
        if (consult.consultTypeEnum == ConsultTypeEnum.FOLLOW_UP) {
            return
        }
        val consultId = consult.id
        val intent = ConsultUtils.getConsultFeeIntent(consultId, requireContext(), consult)
        startActivity(intent)
    }


    private fun onClickEmc(pos: Int) {
        // Only view type 0 rows call this, so the original object is expected to be a CertDetail.
        val cert = mFileAdapter.getOriginal(pos) as CertDetail

        startActivity(MCPreviewHelper.getMCDetailIntent(requireActivity(), cert))
    }

    private fun onClickPrescription(pos: Int) {
        val presc = mFileAdapter.getOriginal(pos) as OrderedPrescription
        val bundle = PrescriptionFragment.bundle(presc.prescriptionId, ActionType.VIEW_PRESCRIPTION.code, null)
        startActivity(OpenActivity2.getIntent(context, PrescriptionFragment::class.java, bundle))
    }

    private fun onClickInvoice(pos: Int) {
        // Opens the invoice by its stored name, path and MIME type, with the final flag set to
        // true.
        val invoice = mFileAdapter.getOriginal(pos) as InvoiceDetail
        val bundle = InvoicePdfViewerFragment.buildBundle(invoice.name, invoice.path, invoice.mimeType, true)
        startActivity(OpenActivity2.getIntent(context, InvoicePdfViewerFragment::class.java, bundle))
    }

    private fun onClickMemo(pos: Int, isRef: Boolean) {
        // View type 4 passes isRef = true and is read as a RefMemoDetail. Type 3 is read as a
        // MemoDetail. The same flag is also passed on to the memo screen.
        val id = if (isRef) {
            (mFileAdapter.getOriginal(pos) as RefMemoDetail).id
        } else {
            (mFileAdapter.getOriginal(pos) as MemoDetail).id
        }
        val bundle = ViewMemoFragment.makeBundle(id, isRef)
        startActivity(OpenActivity2.getIntent(context, ViewMemoFragment::class.java, bundle))
    }

    private fun onClickSummary(pos: Int) {
        // Unlike the file handlers, this uses the display object, a SummaryInDetail. Rows without
        // a summary id do nothing.
        val summary = mSumAdapter.getDisplayObject(pos) as SummaryInDetail
        val summaryId = summary.summaryId ?: return
        val bundle = SummaryDetailFragment.getBundle(summaryId)
        startActivity(OpenActivity2.getIntent(activity, SummaryDetailFragment::class.java, bundle))
    }

    /**
     * Both factories write the id under EXTRA_CONSULT_ID, which extractData reads. A null id is
     * stored as 0.
     */
    companion object {
        const val EXTRA_CONSULT_ID = "extra_consult_id"

        fun buildBundle(consultId: Int?): Bundle {
            return Bundle().apply {
                putInt(EXTRA_CONSULT_ID, consultId ?: 0)
            }
        }

        fun newInstance(consultId: Int?): EndedConsultDetailFragment {
            return BaseMVVMFragment.createInstance(EndedConsultDetailFragment::class.java) {
                putInt(EXTRA_CONSULT_ID, consultId ?: 0)
            }
        }
    }

    override fun extractData(bundle: Bundle) {
        // Bundle.getInt returns 0 when the key is missing, the same value a null id is stored as.
        viewModel.consultId = bundle.getInt(EXTRA_CONSULT_ID)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("TCConsultDetail")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the id under the key extractData reads, so a restored bundle carries the same
        // consult. A null id is written as 0.
        outState.putInt(EXTRA_CONSULT_ID, viewModel.consultId ?: 0)
    }
}
