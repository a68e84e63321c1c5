/*
 * Shows one lab result: acknowledgement state, each test's readings with coloured values, attached
 * PDF files, a professional opinion hidden behind a fee until paid, clinic and doctor rows, and
 * follow-up action buttons. onViewCreated asks the view model to load the result for the id in the
 * arguments, and the labResultLD observer passes it to displayLabResult, which builds all of these
 * views. Clicks call view model methods (acknowledge, pay, find an active consult), and their
 * LiveData results return through doObserver to donePatientAcknowledged, donePayment and
 * handleRequestConsult. Payment goes through DialogQuickPayment under RK_QUICK_PAY, whose result
 * reaches onQuickPay and then payLabResult. Click handlers read viewModel.labResult, so they
 * depend on the result having loaded.
 */
package com.galvoro.evrovik.ui.labresults

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ImageSpan
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import co.velvezo.extensions.avoidNull
import co.velvezo.safeAreaPadding
import com.google.gson.Gson
import com.evrovik.entities.consult.ConsultTypeEnum
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.teleconsult.ConsultV2
import com.galvoro.chat.v2.ui.ConsultMessageActivity
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.util.extensions.appFormatToString
import com.galvoro.core.util.getAppLocale
import com.galvoro.date_converter.DateTimeUtils
import com.galvoro.date_converter.formatAs
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.home.Doctor
import com.galvoro.evrovik.data.model.labresult.LabResult
import com.galvoro.evrovik.data.model.labresult.Range
import com.galvoro.evrovik.databinding.FragmentResultDetailsBinding
import com.galvoro.evrovik.databinding.ItemDataBinding
import com.galvoro.evrovik.databinding.ItemFileBinding
import com.galvoro.evrovik.databinding.LayoutDataBinding
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.appointment.bookv2.BookApptSmallInput
import com.galvoro.evrovik.ui.appointment.bookv2.firststep.BookClinicVisitV2Fragment
import com.galvoro.evrovik.ui.clinic.ClinicActivity
import com.galvoro.evrovik.ui.doctor.DoctorProfileNewActivity
import com.galvoro.evrovik.ui.payment.model.PayAmount
import com.galvoro.evrovik.ui.quickpayment.DialogQuickPayment
import com.galvoro.evrovik.ui.teleconsult.requestv2.RequestConsultWizardActivity
import java.math.BigDecimal
import java.util.TimeZone

class LabResultDetailsFragment :
    BaseMVVMFragment<LabResultDetailsFrgVM, AppVMPFP2, FragmentResultDetailsBinding>() {
    /**
     * Wires every click listener and registers the quick-pay result listener here, so a result
     * from the dialog that onClickPayment opens is routed to onQuickPay.
     */
    override val setupViews: FragmentResultDetailsBinding.() -> Unit = {
        rootView.safeAreaPadding()

        toolBar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        rootView.setOnClickListener(null)

        btnShowAllOpinion.setOnClickListener { onClickShowAll(binding!!) }
        layoutClinic.setOnClickListener { onClickClinic() }
        layoutDoctor.setOnClickListener { onClickDoctor() }
        btnAcknowledged.setOnClickListener { onClickAcknowledge() }
        tvOpinionCover.setOnClickListener { onClickPayment() }
        btnBookAppointment.setOnClickListener { onClickActionBookAppointment() }
        btnRequestChat.setOnClickListener { onClickActionRequestChatConsult() }

        registerDialogResultListener(RK_QUICK_PAY) { _, result ->
            onQuickPay(result)
        }
    }

    /**
     * Maps each view model LiveData to its handler; the consult result's t1, t2 and t3 are passed
     * on as consult, doctor and consult type, each of which may be null.
     */
    override fun doObserver(): LabResultDetailsFrgVM.() -> Unit = {
        observeLV(labResultLD) { binding!!.displayLabResult(it) }
        observeLV(donePatientAcknowledgedLD) { donePatientAcknowledged() }
        observeLV(donePaymentLD) { donePayment() }
        observeLV(handleRequestConsultLD) { handleRequestConsult(it?.t1, it?.t2, it?.t3) }
    }

    companion object {
        const val KEY_LAB_RESULT_ID = "lab_result_id"
        const val RK_QUICK_PAY = "rk_quick_pay"

        /**
         * The id is stored under KEY_LAB_RESULT_ID and read back with requireArguments when
         * loading, acknowledging, paying and opening PDFs; a null id is stored and passed on as
         * null.
         */
        fun getInstance(labResultId: String?): LabResultDetailsFragment {
            val fragment = LabResultDetailsFragment()

            val bundle = Bundle()
            bundle.putString(KEY_LAB_RESULT_ID, labResultId)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Rebuilds the opinion section from the view model's current lab result after a payment; a
     * missing fee becomes 0.0 and a missing currency becomes an empty string, and if the advice is
     * still null the fee cover stays visible.
     */
    private fun donePayment() {
        val labResult = viewModel.labResult
        val professionalAdvice = labResult?.professionalAdvice
        val advice = professionalAdvice?.advice
        val adviceFee = professionalAdvice?.fee
        setupAdvice(binding!!, advice, adviceFee ?: 0.0, professionalAdvice?.currency ?: "")
    }

    /**
     * When the patient has acknowledged, hides the button and shows a check-marked line of text;
     * otherwise only the text view is hidden.
     */
    fun FragmentResultDetailsBinding.displayAcknowledge(labResult: LabResult?) {
        if (labResult?.patientAcknowledged == true) {
            btnAcknowledged.visibility = View.GONE

            // Without a timestamp a plain string is used; with one, the time is formatted in the
            // device's default time zone and put into the acknowledge_at format string.
            val acknowledgedAt = if (labResult.acknowledgedAt == null) {
                getString(R.string.acknowledge_at_2)
            } else {
                getString(R.string.acknowledge_at).format(
                    DateTimeUtils.formatDate(
                        labResult.acknowledgedAt,
                        "dd/MM/yyyy h:mm a",
                        TimeZone.getDefault().id
                    )
                )
            }

            // The leading space is a placeholder character; the ImageSpan over range 0..1 draws
            // the check icon in its place.
            val acknowledgedText = " $acknowledgedAt"
            val spannableString = SpannableStringBuilder(acknowledgedText)
            spannableString.setSpan(
                ImageSpan(requireContext(), R.drawable.ic_check_green_3),
                0, 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            tvAcknowledged.setText(spannableString, TextView.BufferType.SPANNABLE)
            tvAcknowledged.visibility = View.VISIBLE
        } else {
            tvAcknowledged.visibility = View.GONE
        }
    }

    /**
     * Builds the whole screen from one LabResult and can run again whenever labResultLD emits,
     * which is why the data and file containers are cleared first.
     */
    fun FragmentResultDetailsBinding.displayLabResult(labResult: LabResult) {
        displayAcknowledge(labResult)

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Clearing first stops a repeated emission from adding the test sections twice.
        layoutDataContainer.removeAllViews()
        labResult.testInfo?.detail.orEmpty().forEach { testInfoDetail ->
            val testDataBinding =
                LayoutDataBinding.inflate(LayoutInflater.from(requireActivity()), null, false)

            testDataBinding.tvTestName.text = testInfoDetail.testName
            testDataBinding.tvNote.text = testInfoDetail.note
            testDataBinding.tvNote.isVisible = TextUtils.isEmpty(testInfoDetail.note).not()

            testDataBinding.layoutValue.removeAllViews()
            // Ten or more readings switch on the collapsible split: with 12 readings, indices 0 to
            // 6 (seven rows) go to layoutValue and indices 7 to 11 (five rows) to layoutValueMore;
            // with 9 readings every row stays in layoutValue and no button appears.
            val hasMoreVal =
                testInfoDetail.readings?.size.avoidNull() >= 10

            if (hasMoreVal) {
                testDataBinding.btnShowAll.visibility = View.VISIBLE
                // The button's selected state is the expanded flag: each tap flips it, then swaps
                // the label and arrow and shows or hides layoutValueMore to match.
                testDataBinding.btnShowAll.setOnClickListener { view ->
                    view.isSelected = !view.isSelected

                    if (testDataBinding.btnShowAll.isSelected) {
                        testDataBinding.tvShowAll.setText(R.string.show_less)
                        testDataBinding.tvShowAll.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_expand_less_blue,
                            0
                        )
                        testDataBinding.layoutValueMore.visibility = View.VISIBLE
                    } else {
                        testDataBinding.tvShowAll.setText(R.string.show_all)
                        testDataBinding.tvShowAll.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_expand_more_blue,
                            0
                        )
                        testDataBinding.layoutValueMore.visibility = View.GONE
                    }
                }
            }
            val readings = testInfoDetail.readings.orEmpty()

            readings.forEachIndexed { index, reading ->
                val dataBinding: ItemDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(requireActivity()),
                    R.layout.item_data,
                    null,
                    false
                )

                // The label is the identifier, plus the unit in parentheses when one is present,
                // for example identifier "X" with unit "u" gives "X (u)".
                dataBinding.tvTest.text =
                    reading.identifier + if (reading.unit == null) "" else " (${reading.unit})"
                dataBinding.tvRange.text = reading.range ?: "-"

                dataBinding.tvValue.apply {
                    text = reading.value
                    // Only readings flagged abnormal are coloured; when the range parses as RANGE
                    // type, a value above maxValue gets #f90505 and one below minValue gets
                    // #ffa122, so with minValue 3 and maxValue 5 a value of 7 gets #f90505 and 2
                    // gets #ffa122. A flagged value inside the range, or a range that is missing
                    // or not RANGE type, also gets #f90505.
                    if (reading.isAbnormal == true) {
                        val range = Range.fromString(reading.range)
                        if (range != null && range.rangeType == Range.RangeType.RANGE) {
                            if (reading.valueNumber > range.maxValue) {
                                setTextColor(Color.parseColor("#f90505"))
                            } else if (reading.valueNumber < range.minValue) {
                                setTextColor(Color.parseColor("#ffa122"))
                            } else {
                                setTextColor(Color.parseColor("#f90505"))
                            }
                        } else {
                            setTextColor(Color.parseColor("#f90505"))
                        }
                    } else {
                        setTextColor(Color.BLACK)
                    }
                    // A reading with a comment gets an info icon, and a tap on the value opens
                    // DialogValueInfo with that comment instead of the row's details screen.
                    if (TextUtils.isEmpty(reading.comment).not()) {
                        setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_info_3,
                            0
                        )
                        setOnClickListener { DialogValueInfo(it.context, reading.comment) }
                    }
                }

                // readings beyond the first few go into the collapsible section
                if (hasMoreVal && index >= 7) {
                    testDataBinding.layoutValueMore.addView(
                        dataBinding.root,
                        layoutParams
                    )
                } else {
                    testDataBinding.layoutValue.addView(dataBinding.root, layoutParams)
                }

                // Tapping a row serializes the whole lab result and this reading to JSON and opens
                // DataDetailsFragment in OpenActivity2 with them.
                dataBinding.root.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("lab_result", Gson().toJson(viewModel.labResult))
                    bundle.putString("reading_item", Gson().toJson(reading))
                    startActivity(
                        OpenActivity2.getIntent(
                            requireActivity(),
                            DataDetailsFragment::class.java,
                            bundle
                        )
                    )
                }
            }

            layoutDataContainer.addView(testDataBinding.rootView)
        }

        val files = labResult.files
        // File rows are rebuilt only when the list has entries; an empty or null list hides the
        // section.
        if (!files.isNullOrEmpty()) {
            val layoutInflater = LayoutInflater.from(requireActivity())
            layoutFiles.removeAllViews()
            files.forEach { file ->
                val dataBinding: ItemFileBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_file,
                    layoutFiles,
                    false
                )

                dataBinding.tvFileName.text = file.name
                dataBinding.tvFilePage.text = file.pages.toString()

                layoutFiles.addView(dataBinding.root)

                dataBinding.root.setOnClickListener {
                    // The PDF viewer gets the file's title and id, along with this screen's lab
                    // result id from the arguments.
                    val intent = Intent(requireActivity(), PDFViewerActivity::class.java)
                    intent.putExtra("title", file.name)
                    intent.putExtra("pdf_file_id", file.fileId)
                    intent.putExtra("lab_result_id", requireArguments().getString(KEY_LAB_RESULT_ID))
                    startActivity(intent)
                }
            }
        } else {
            layoutFiles.visibility = View.GONE
        }

        // The status label is set from the advice's isAbnormal flag; an unpaid advice is passed to
        // setupAdvice as null so that the fee cover and price show instead of the text.
        labResult.professionalAdvice.apply {
            if (isAbnormal) {
                tvOpinionStatus.setText(R.string.abnormal)
                tvOpinionStatus.setTextColor(Color.parseColor("#ffa122"))
            } else {
                tvOpinionStatus.setText(R.string.normal)
                tvOpinionStatus.setTextColor(Color.parseColor("#17ba11"))
            }

            if (paid) {
                setupAdvice(
                    this@displayLabResult,
                    advice,
                    0.0,
                    currency
                )
            } else {
                setupAdvice(
                    this@displayLabResult,
                    null,
                    fee.toDouble(),
                    currency
                )
            }

            // Only "book_appointment" and "request_consult" show buttons; when neither is listed
            // the whole follow-up section is hidden.
            var hasActions = false
            val followUpActions = this.followUpActions.orEmpty()
            if (followUpActions.contains("book_appointment")) {
                btnBookAppointment.visibility = View.VISIBLE
                hasActions = true
            }
            if (followUpActions.contains("request_consult")) {
                btnRequestChat.visibility = View.VISIBLE
                hasActions = true
            }
            if (hasActions.not()) {
                layoutFollowActions.visibility = View.GONE
            }
        }

        labResult.clinic.apply {
            tvClinicName.text = name
        }

        // Destructuring takes the doctor's second and fourth components as name and title; an
        // empty title hides its view.
        val (_, doctorName, _, doctorTitle) = labResult.doctor
        tvDoctorName.text = doctorName
        if (TextUtils.isEmpty(doctorTitle)) {
            tvDoctorTitle.visibility = View.GONE
        } else {
            tvDoctorTitle.visibility = View.VISIBLE
            tvDoctorTitle.text = doctorTitle
        }

        labResult.testInfo?.apply {
            tvLabName.text = this.labName
            tvTestName.text = TextUtils.join(", ", this.testNames.orEmpty())
        }

        // The sent time is formatted using the app's locale, not the device default.
        tvDate.text =
            labResult.sentAt.formatAs("d MMM yyyy, h:mm a", this@LabResultDetailsFragment.getAppLocale())
    }

    /**
     * Called once the view model reports the acknowledgement; redraws the acknowledged line from
     * the view model's lab result.
     */
    fun donePatientAcknowledged() {
        binding!!.btnAcknowledged.visibility = View.GONE
        binding!!.displayAcknowledge(viewModel.labResult)
    }

    /**
     * With no active consult, opens the request wizard prefilled with the doctor's id; otherwise
     * opens the conversation of the existing consult.
     */
    fun handleRequestConsult(
        consult: ConsultV2?,
        doctor: Doctor?,
        consultType: ConsultTypeEnum?
    ) {
        if (consult == null) {
            val data = RequestConsultData.createInstance(doctor?.id)
            startActivity(RequestConsultWizardActivity.makeIntent(requireContext(), data))
        } else {
            startActivity(
                ConsultMessageActivity.getNewIntent(
                    requireActivity(),
                    consult.id
                )
            )
        }
    }

    fun onClickAcknowledge() {
        viewModel.updatePatientAcknowledged(requireArguments().getString(KEY_LAB_RESULT_ID))
    }

    /**
     * Only the doctor id is copied from the loaded lab result into a fresh Doctor, and it is null
     * if the result has not loaded.
     */
    fun onClickActionBookAppointment() {
        onClickBookAppointment(Doctor().apply {
            id = viewModel.labResult?.doctor?.id
        })
    }

    fun onClickActionRequestChatConsult() {
        onClickRequestConsult(
            Doctor().apply {
                id = viewModel.labResult?.doctor?.id
            }, ConsultTypeEnum.CHAT_CONSULT
        )
    }

    /**
     * Opens the clinic-visit booking screen in OpenActivity2 with arguments built for this
     * doctor's id.
     */
    fun onClickBookAppointment(doctor: Doctor) {
        val input = BookApptSmallInput.newArgsForDoctor(doctor.id)
        startActivity(
            OpenActivity2.getIntent(
                requireActivity(),
                BookClinicVisitV2Fragment::class.java,
                BookClinicVisitV2Fragment.newArgs(input)
            )
        )
    }

    fun onClickClinic() {
        // Returns without doing anything until the lab result has loaded.
        if (viewModel.labResult == null) return
        val linkBuilder =
            AppDeepLink.Builder(ClinicActivity::class.java)
        linkBuilder.data("id", viewModel.labResult?.clinic?.id.toString())
        startActivity(linkBuilder.build())
    }

    /**
     * Opens the doctor profile through a deep link carrying the doctor id as "data".
     */
    fun onClickDoctor() {
        if (viewModel.labResult == null) return
        val linkBuilder =
            AppDeepLink.Builder(DoctorProfileNewActivity::class.java)
        linkBuilder.data(
            "data",
            viewModel.labResult?.doctor?.id.toString()
        )
        startActivity(linkBuilder.build())
    }

    /**
     * Does nothing unless the loaded result has a tax profile, whose total and currency set the
     * amount to charge.
     */
    fun onClickPayment() {
        if (viewModel.labResult != null && viewModel.labResult?.professionalAdvice != null
            && viewModel.labResult?.professionalAdvice?.taxProfile != null
        ) {
            val taxProfile = viewModel.labResult?.professionalAdvice?.taxProfile!!
            val code = taxProfile.currency ?: ""
            val total =
                BigDecimal.valueOf(
                    taxProfile.total?.toDouble()
                        .avoidNull()
                )
            // The total is also converted to the currency's atomic amount by the view model's
            // converter, and PayAmount carries both forms plus the currency code.
            val atomicTotal =
                viewModel.currencyConverter.convertToAtomic(total, code)

            val amount = PayAmount(atomicTotal, total, code)

            val arg = DialogQuickPayment.newArgs(amount, null, null)

            // The dialog's result comes back under RK_QUICK_PAY to the listener registered in
            // setupViews.
            showDialogForResult(
                RK_QUICK_PAY,
                DialogQuickPayment::class,
                arg
            )
        }
    }

    fun onClickRequestConsult(doctor: Doctor, consultType: ConsultTypeEnum?) {
        // The consult type must be non-null; the only caller here passes CHAT_CONSULT. The answer
        // arrives through handleRequestConsultLD.
        viewModel.getActiveConsult(doctor, consultType!!)
    }

    /**
     * Animates the change and toggles the opinion between three lines and a cap of 1000 lines,
     * using the button's selected state as the expanded flag.
     */
    fun onClickShowAll(binding: FragmentResultDetailsBinding) {
        TransitionManager.beginDelayedTransition(binding.rootView)
        if (binding.btnShowAllOpinion.isSelected.not()) {
            binding.btnShowAllOpinion.isSelected = true
            binding.btnShowAllOpinion.setText(R.string.show_less)
            binding.btnShowAllOpinion.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_up_gray,
                0
            )
            binding.tvOpinion.maxLines = 1000
        } else {
            binding.btnShowAllOpinion.isSelected = false
            binding.btnShowAllOpinion.setText(R.string.show_all)
            binding.btnShowAllOpinion.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_down_gray,
                0
            )
            binding.tvOpinion.maxLines = 3
        }
    }

    /**
     * The dialog is dismissed for any action code, but only RESULT_OK starts the payment with the
     * chosen source's id; success then comes back through donePaymentLD.
     */
    fun onQuickPay(bundle: Bundle) {
        currentDialog.dismiss()
        when (bundle.getActionCode()) {
            Activity.RESULT_OK -> {
                val paymentSource = DialogQuickPayment.getPaymentSource(bundle)
                viewModel.payLabResult(requireArguments().getString(KEY_LAB_RESULT_ID), paymentSource?.id)
            }
        }
    }

    /**
     * Starts loading the lab result; display happens when labResultLD emits.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getLabResultDetails(requireArguments().getString(KEY_LAB_RESULT_ID))
    }

    /**
     * A null advice shows the cover and the formatted fee; otherwise the full text is shown and
     * then clamped after measuring.
     */
    fun setupAdvice(
        binding: FragmentResultDetailsBinding,
        advice: String?,
        adviceFee: Double,
        currency: String?
    ) {
        if (advice == null) {
            binding.tvOpinionCover.visibility = View.VISIBLE
            binding.tvOpinionFee.visibility = View.VISIBLE
            binding.tvOpinionFee.text = getString(
                R.string.format_money_currency,
                currency,
                adviceFee.appFormatToString()
            )
        } else {
            binding.tvOpinionCover.visibility = View.GONE
            binding.tvOpinionFee.visibility = View.GONE
            // The text is first laid out uncapped so that lineCount reflects its full length.
            binding.tvOpinion.maxLines = 1000
            binding.tvOpinion.text = advice
            binding.tvOpinion.visibility = View.VISIBLE
            // lineCount is only known after layout, so the check is posted; text of five lines is
            // clamped to three and the show-all button is shown collapsed, while three lines or
            // fewer hide the button.
            binding.tvOpinion.post {
                if (binding.tvOpinion.lineCount > 3) {
                    binding.tvOpinion.maxLines = 3
                    binding.btnShowAllOpinion.visibility = View.VISIBLE
                    binding.btnShowAllOpinion.isSelected = false
                    binding.btnShowAllOpinion.setText(R.string.show_all)
                    binding.btnShowAllOpinion.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_down_gray,
                        0
                    )
                } else {
                    binding.btnShowAllOpinion.visibility = View.GONE
                }
            }
        }
    }
}
