/*
 * Shows the confirmation screen for a clinic appointment booking. extractData copies the booking
 * input from the arguments into the view model. setupViews fills the doctor, patient, clinic and
 * time labels and wires the confirm button, the fee tooltip, the loyalty-point toggle and the
 * payment-source picker. After that the view model drives the screen through observed streams: a
 * fee estimate updates the total, the points line and the payment section, and validation results
 * show or hide the payment-required hint. A finished booking opens a done dialog and logs an
 * event. An error marked as an ineligible clinic type lets its positive button fetch employee
 * info, which then opens the benefit screen.
 */
package com.galvoro.evrovik.ui.appointment.bookv2

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.text.inSpans
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.velvezo.extensions.avoidNull
import co.velvezo.extensions.equalsZero
import co.velvezo.extensions.gone
import co.velvezo.extensions.visibleOrGone
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.CoreVMPF2
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.CustomClickableSpan
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.SpanFormatter
import com.galvoro.core.ui.dialog.DialogAction
import com.galvoro.core.util.extensions.createFragmentInstance
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.core.util.fullFormat
import com.galvoro.currency.extensions.getCurrencySymbol
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.paramNullable
import com.google.firebase.analytics.logEvent
import com.evrovik.entities.appt.BookingApptInput
import com.evrovik.entities.appt.ConfirmedAppt
import com.evrovik.entities.appt.EstimateFee
import com.evrovik.entities.manacare.EmployeeInfo
import com.evrovik.validation.Validation
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.appointment.extension.getStartTimeCalendar
import com.galvoro.evrovik.databinding.FragmentBookClinicVistConfirmBinding
import com.galvoro.evrovik.ui.common.loyaty_point.ScreenStyle
import com.galvoro.evrovik.ui.common.loyaty_point.UsePointToggleUI
import com.galvoro.evrovik.ui.manacare.MNCMyBenefitFragment
import com.galvoro.evrovik.ui.manapay.initWith
import com.galvoro.evrovik.ui.manapay.observeData
import com.galvoro.evrovik.ui.navigation.createTermAndConditionIntent
import com.galvoro.evrovik.ui.teleconsult.ConsultEmergencyFragment
import com.galvoro.evrovik.utils.BalloonUtils
import com.galvoro.evrovik.utils.CustomError
import com.galvoro.evrovik.utils.extension.getFullName
import com.galvoro.evrovik.utils.getMoneyText
import com.skydoves.balloon.showAlignTop

class ConfirmBookApptFragment : BaseMVVMFragment<ConfirmBookApptVM, CoreVMPF2, FragmentBookClinicVistConfirmBinding>() {
    companion object {
        const val EXTRA_INPUT = "extra_input"
        /**
         * newArgs builds only the Bundle, for callers that create the fragment themselves, while
         * newInstance stores the input under the same EXTRA_INPUT key, so extractData reads it
         * back either way.
         */
        fun newArgs(input: BookingApptInput?) = Bundle().apply {
            putCustom(EXTRA_INPUT, input)
        }

        fun newInstance(input: BookingApptInput?) =
            createFragmentInstance(ConfirmBookApptFragment::class.java) {
                putCustom(EXTRA_INPUT, input)
            }
    }

    /**
     * The labels read viewModel.input through safe calls, so a null input or null nested field
     * sets null text and the label shows empty.
     */
    override val setupViews: FragmentBookClinicVistConfirmBinding.() -> Unit = {
        rootView.safeAreaPadding()

        toolBar.setupTriggerBack()

        btnConfirm.setOnClickListener {
            viewModel.confirmBook()
        }

        ivFeeInfo.setOnClickListener {
            onClickFeeInfo(it)
        }

        setupTermConditionsLinks()

        val input = viewModel.input
        tvDoctorName.text = input?.doctorProfile?.name
        tvApptType.text = input?.apptType?.name

        tvPatientForName.text = input?.patientFor?.getFullName()

        tvClinicName.text = input?.clinic?.name
        tvClinicAddress.text = input?.clinic?.address

        showTimeSlot()

        configSectionPoints()
        viewModel.getEstimateFee()

        layoutSelectPaymentId.initWith(
            dialogTool = this@ConfirmBookApptFragment,
            viewModel = viewModel.paymentVM
        ) {
            // The pay amount lambda prefers the amount built by the view model and falls back to
            // the payment view model's default when createPayAmount returns null.
            viewModel.createPayAmount() ?: viewModel.paymentVM.getDefaultPayAmount()
        }
        viewModel.paymentVM.getCurrencyPaymentSourceLD().observeLV {
            // Each emission of the currency payment source re-runs payment validation, whose
            // result comes back through fieldValidationLD into showValidation.
            viewModel.validatePaymentSource()
        }
    }

    private fun configSectionPoints() {
        binding?.sectionPoints?.apply {
            // This strategy disposes the composition when the view tree's lifecycle is destroyed,
            // so it follows the fragment's view rather than window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsStateWithLifecycle collects only while the lifecycle is at least
                // STARTED, and each new value recomposes the toggle.
                val isEnable = viewModel.isAbleUsePointSF.collectAsStateWithLifecycle()
                val isUsePoint = viewModel.isUsePointsSF.collectAsStateWithLifecycle()
                val point = viewModel.pointSF.collectAsStateWithLifecycle()

                UsePointToggleUI(
                    screenStyle = ScreenStyle.APPOINTMENT,
                    isActive = isEnable.value,
                    isOn = isUsePoint.value,
                    points = point.value,
                    onCheckedChange = { viewModel.onUsePointChange(it) })
            }
        }
    }

    /**
     * binding!! throws if observers are attached before the view binding exists.
     */
    override fun doObserver(): ConfirmBookApptVM.() -> Unit = {
        bookDoneLD.observeLV {
            onBookDone(it)
        }

        fieldValidationLD.observeLV {
            showValidation(it)
        }

        mncErrorSLE.observeLV {
            showErrorHandle(it)
        }

        mncEmployeeInfo.observeLV {
            openMncBenefit(it)
        }

        feeLD.observeLV {
            onEstimatedFee(it)
        }

        binding!!.layoutSelectPaymentId.observeData(viewLifecycleOwner, paymentVM)
    }

    override fun extractData(bundle: Bundle) {
        viewModel.input = bundle.getCustom(EXTRA_INPUT)
    }

    override fun logScreenFirebase() {
        // simpleName can be null for anonymous classes, so the empty-string fallback keeps the
        // parameter non-null.
        val screenClass = ConfirmBookApptFragment::class.simpleName ?: ""
        // Nothing is logged until analytics reports it is initialized, and the same guard is used
        // for the booking event.
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent("screen_view") {
                param("screen_name", "ApptBookConfirm")
                param("screen_class", screenClass)
            }
        }
    }

    fun onBookDone(appt: ConfirmedAppt?) {
        // The dialog receives the confirmed appointment together with the input's refAppt, which
        // may be null.
        val args = BookDoneDialog.newArgs(appt, viewModel.input?.refAppt)
        showDialog(BookDoneDialog::class, args)

        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent("request_appointment") {
                paramNullable("doctor_name", appt?.doctor?.name)
                paramNullable("clinic_name", appt?.clinic?.name)
                // Currency falls back to "SGD" when the appointment, its fee or the code is null,
                // and value is a fixed 1.0 per booking whatever the fee.
                paramNullable("currency", appt?.fee?.currencyCode ?: "SGD")
                paramNullable("item_name", viewModel.input?.apptType?.name)
                param("value", 1.0)
            }
        }
    }

    fun onClickFeeInfo(v: View) {
        val tooltip = BalloonUtils.createCommonTooltip(v.context, R.string.gst_included_note, viewLifecycleOwner)
        v.showAlignTop(tooltip)
    }

    fun onEstimatedFee(fee: EstimateFee?) = runBinding {
        // A null estimate returns early, leaving the previous total, points line and payment
        // visibility unchanged.
        fee ?: return@runBinding

        // The symbol comes from the input's fee currency code, not from the estimate, so both
        // amounts share that symbol.
        val symbol = getCurrencySymbol(viewModel.input?.fee?.currencyCode)
        tvFee.text = getMoneyText(symbol, fee.total)

        // The points row reads isUsePointsSF only at the moment an estimate arrives; flipping the
        // toggle changes this row only when another estimate is delivered.
        groupPointsApplied.visibleOrGone(viewModel.isUsePointsSF.value)
        tvPointAmount.text = getMoneyText(symbol, fee.loyaltyAmount)

        checkPayment(fee)
    }

    fun openMncBenefit(employeeInfo: EmployeeInfo?) {
        employeeInfo?.let {
            startActivity(
                OpenActivity2.getIntent(
                    context,
                    MNCMyBenefitFragment::class.java,
                    MNCMyBenefitFragment.newArgs(it)
                )
            )
        }
    }

    fun setupTermConditionsLinks() = runBinding {
        // Each link is its own SpannableStringBuilder carrying the click span and the colour span
        // over the whole appended text.
        val linkColor = requireContext().getColor(R.color.blue_3)

        val terms = SpannableStringBuilder().inSpans(
            onClickTermsAndCondition,
            ForegroundColorSpan(linkColor)
        ) {
            append(getString(R.string.card_term_and_condition))
        }
        val emergency = SpannableStringBuilder().inSpans(
            onClickEmergency,
            ForegroundColorSpan(linkColor)
        ) {
            append(getString(R.string.emergency_disclaimer_title))
        }

        // SpanFormatter inserts the two spanned links into the format string. LinkMovementMethod
        // is needed so taps reach the ClickableSpans.
        val txtTermDes = SpanFormatter.format(context, R.string.format_term_and_emergency, terms, emergency)
        tvTermCondition.movementMethod = LinkMovementMethod.getInstance()
        tvTermCondition.text = txtTermDes
    }

    fun showErrorHandle(error: CustomError?) {
        error ?: return

        // Only a String extra equal to "NOT_ELIGIBLE_CLINIC_TYPE" counts; an extra of any other
        // type or value is handled as an ordinary error.
        val isNotEligibleClinicType = (error.extra as? String) == "NOT_ELIGIBLE_CLINIC_TYPE"

        DialogAction.Builder(requireContext()).apply {
            title(error.title)
            message(error.errorMsg)
            negative(error.negativeBtn, isNotEligibleClinicType)
            positive(
                error.positiveBtn,
                !error.negativeBtn.isNullOrBlank(),
                isNotEligibleClinicType.not()
            ) {
                // For the ineligible case the positive button fetches employee info, which arrives
                // through mncEmployeeInfo and opens the benefit screen; for other errors the
                // button does nothing more.
                if (isNotEligibleClinicType) {
                    viewModel.getMncEmployee()
                }
            }
        }.build().show()
    }

    fun showTimeSlot() = runBinding {
        viewModel.input?.timeSlot?.run {
            // The label is set only when the input has a time slot, otherwise it keeps its layout
            // text.
            tvApptTime.text = getStartTimeCalendar().fullFormat(requireContext())
        }
    }

    /**
     * Property initializers run at construction, so both spans exist before setupViews calls
     * setupTermConditionsLinks even though they are declared later.
     */
    val onClickTermsAndCondition = CustomClickableSpan(
        { startActivity(requireContext().createTermAndConditionIntent()) },
        isUnderLine = false
    )

    val onClickEmergency = CustomClickableSpan(
        { startActivity(OpenActivity2.getIntent(context, ConsultEmergencyFragment::class.java)) },
        isUnderLine = false
    )

    private fun showValidation(it: Pair<Int, Validation>?)= runBinding {
        it?.run {
            // Field 2 is the payment source
            val target = when(first){
                // Any other field index maps to no view and is ignored.
                2 -> tvPaymentRequired
                else -> null
            }
            // The hint is visible exactly when the validation is not valid.
            target?.visibleOrGone(!second.isValid())
        }
    }

    fun checkPayment(fee: EstimateFee?) = runBinding {
        // A reschedule always hides the payment section. Otherwise it shows only for a non-zero
        // total: a total of 0 hides it, while 35 shows it. A null fee or total passes through
        // avoidNull before the zero check.
        if (viewModel.input?.reschedule == true) {
            groupPayment.gone()
        } else {
            groupPayment.visibleOrGone(!fee?.total.avoidNull().equalsZero())
        }
    }
}
