/*
 * Lets the user pick a doctor, clinic, visit type and time slot for a clinic visit, then passes
 * those choices to the visit detail step. The arguments bundle supplies the view model's input,
 * onCreate starts the first load, and the LiveData observers in doObserver redraw each field,
 * enable Continue and open a picker whenever the view model triggers a field. Each picker is a
 * dialog shown under a result key. The listeners registered in setupViews send its result bundle
 * to the matching onSelect method, which dismisses the dialog and hands the choice to the view
 * model, whose LiveData then updates the screen. Fields named in the input's lockFields get no
 * click listener and no arrow.
 */
package com.galvoro.evrovik.ui.appointment.bookv2.firststep

import android.app.Activity
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View

import co.velvezo.extensions.gone
import co.velvezo.extensions.visibleOrGone
import co.velvezo.safeAreaPadding

import com.google.firebase.analytics.logEvent
import com.evrovik.entities.appt.ApptClinic
import com.evrovik.entities.appt.ApptTimeSlot
import com.evrovik.entities.appt.ApptType
import com.evrovik.entities.appt.BookingApptInput
import com.evrovik.entities.iam.doctor.IamDoctor
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.ui.CustomClickableSpan
import com.galvoro.core.ui.SpanFormatter
import com.galvoro.core.util.IntentUtils
import com.galvoro.core.util.clearOnClick
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.core.util.fullFormat
import com.galvoro.core.util.getCompatColor
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.core.util.startIntentSafely
import com.galvoro.date_converter.formatAs
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.appointment.extension.getStartTimeCalendar
import com.galvoro.evrovik.databinding.FragmentBookClinicVistBinding
import com.galvoro.evrovik.injection.module.AppVMPFactory
import com.galvoro.evrovik.ui.appointment.bookv2.BookApptSmallInput
import com.galvoro.evrovik.ui.appointment.bookv2.ClinicVisitDetailFragment
import com.galvoro.evrovik.ui.appointment.bookv2.options.SelectClinicDialog
import com.galvoro.evrovik.ui.appointment.bookv2.options.SelectDateTimeDialog
import com.galvoro.evrovik.ui.appointment.bookv2.options.SelectDoctorDialog
import com.galvoro.evrovik.ui.appointment.bookv2.options.SelectVisitTypeDialog
import com.galvoro.evrovik.utils.BalloonUtils

import java.util.Calendar
import java.util.TimeZone

class BookClinicVisitV2Fragment :
    BaseMVVMFragment<BookClinicVisitV2VM, AppVMPFactory, FragmentBookClinicVistBinding>() {
  /**
   * Registers one result listener per result key, so each picker's result reaches its own handler;
   * the key used when a dialog is shown has to match one registered here.
   */
  override val setupViews: FragmentBookClinicVistBinding.() -> Unit = {
    root.safeAreaPadding()
    toolBar.setNavigationOnClickListener {
      activity?.onBackPressed()
    }

    btnContinue.onClickWithDelay {
      goToClinicVisitDetail()
    }

    tvDateTime.onClickWithDelay {
      onClickTimeSlot()
    }

    ivTimeInfo.onClickWithDelay {
      onClickTimeInfo(ivTimeInfo)
    }

    ivCloseWarning.onClickWithDelay {
      onClickCloseCovidWarning()
    }

    layoutWarning.visibleOrGone(viewModel.isShowCovidWarning())
    val textColor = requireContext().getCompatColor(R.color.text_blue1)
    tvContact.movementMethod = LinkMovementMethod.getInstance()
    // Clickable "here" part of the warning opens the enquiry chat
    val hereLink = SpannableStringBuilder()
    val linkSpan = CustomClickableSpan({
      startIntentSafely(IntentUtils.getOpenLink("https://wa.me/10000000000"))
    }, textColor, false)
    val start = hereLink.length
    hereLink.append(getString(R.string.here_))
    hereLink.setSpan(linkSpan, start, hereLink.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    tvContact.text = SpanFormatter.format(context, R.string.book_clinic_visit_warn, hereLink)

    registerDialogResultListener(RK_SELECT_DATE_TIME) { _, result ->
      onSelectDateTime(result)
    }

    registerDialogResultListener(RK_SELECT_CLINIC) { _, result ->
      onSelectClinic(result)
    }

    registerDialogResultListener(RK_SELECT_DOCTOR) { _, result ->
      onSelectDoctor(result)
    }

    registerDialogResultListener(RK_SELECT_VISIT_TYPE) { _, result ->
      onSelectVisit(result)
    }
  }

  override fun doObserver(): BookClinicVisitV2VM.() -> Unit {
    return {
      // Each observer redraws one part of the screen from its LiveData; a null value sets the
      // texts and images to null rather than keeping the old ones.
      observeLV(doctorProfileLD) {
        showDoctorProfile(binding!!, it)
      }

      observeLV(clinicLD) {
        showClinic(binding!!, it)
      }

      observeLV(apptTypeLD) {
        showApptType(binding!!, it)
      }

      observeLV(timeSlotLD) {
        showTimeSlot(binding!!, it)
      }

      observeLV(validInputLD) {
        onValidChange(binding!!, it)
      }

      observeLV(firstLoadLD) {
        onFirstLoad(binding!!)
      }

      // The view model can push a field here to open that field's picker as if the user had tapped
      // it.
      observeLV(triggerFieldLD) {
        onTriggerField(it)
      }
    }
  }

  override fun extractData(extras: Bundle) {
    // Reads the same EXTRA_INPUT key that newArgs writes, so the fragment expects the bundle built
    // by newArgs.
    viewModel.input = extras.getCustom(EXTRA_INPUT)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // onCreate runs once per fragment instance, including re-creation from saved state, but not
    // when only the view is rebuilt, so the first load is not repeated on view re-creation.
    viewModel.doFirstLoad()
  }

  private fun onClickDoctor() {
    // Passes the current clinic and doctor ids; either may be null when nothing is chosen yet.
    val bundle = SelectDoctorDialog.newArgs(viewModel.clinic?.id, viewModel.doctorProfile?.id)
    showDialogForResult(RK_SELECT_DOCTOR, SelectDoctorDialog::class, bundle)
  }

  private fun onClickClinic() {
    val clinics = viewModel.doctorClinics

    // indexOfFirst gives -1 when no clinic in doctorClinics has the current clinic's id, and that
    // -1 is passed to the dialog unchanged.
    val indexedClinic = clinics.indexOfFirst {
      it.id == viewModel.clinicLD.value?.id
    }

    val bundle = SelectClinicDialog.newArgs(clinics, indexedClinic)

    showDialogForResult(RK_SELECT_CLINIC, SelectClinicDialog::class, bundle)
  }

  fun showClinic(binding: FragmentBookClinicVistBinding, newClinic: ApptClinic?) {
    binding.ivClinic.setImageURI(newClinic?.profileImageUrl)
    binding.tvClinicName.text = newClinic?.name
  }

  fun showDoctorProfile(
    binding: FragmentBookClinicVistBinding,
    profile: IamDoctor?
  ) {
    binding.ivDoctorAvatar.setImageURI(profile?.getAvatarUrl())
    binding.tvDoctorName.text = profile?.name
    binding.tvDoctorTitle.text = profile?.getTitle()
  }

  fun onSelectClinic(result: Bundle) {
    currentDialog.dismiss()
    // Any action code other than RESULT_OK, such as a cancel, leaves the clinic unchanged; the
    // dialog is dismissed first in either case.
    if (result.getActionCode() != Activity.RESULT_OK) {
      return
    }
    val newClinic = SelectClinicDialog.getExtraClinic(result)
    viewModel.updateClinic(newClinic)
  }

  fun onSelectDoctor(result: Bundle) {
    currentDialog.dismiss()
    if (result.getActionCode() != Activity.RESULT_OK) {
      return
    }
    val doctor = SelectDoctorDialog.getDoctorExtra(result)
    viewModel.updateDoctor(doctor)
  }

  fun showTimeSlot(
    binding: FragmentBookClinicVistBinding,
    timeSlot: ApptTimeSlot?
  ) {
    // A null slot clears the text so a previous slot is not left on screen.
    if (timeSlot == null) {
      binding.tvDateTime.text = ""
      return
    }
    val dateTime = timeSlot.getStartTimeCalendar().fullFormat(requireContext())
    binding.tvDateTime.text = dateTime
  }

  fun showApptType(binding: FragmentBookClinicVistBinding, type: ApptType?) {
    binding.tvVisitType.text = type?.name
  }

  fun onValidChange(
    binding: FragmentBookClinicVistBinding,
    valid: Boolean?
  ) {
    // Only an exact true enables Continue; null and false both keep it disabled.
    binding.btnContinue.isEnabled = valid == true
  }

  fun onTriggerField(field: BookField?) {
    when (field) {
      BookField.TIME_SLOT -> {
        onClickTimeSlot()
      }
      BookField.APPT_TYPE -> {
        onClickVisitType()
      }
      BookField.DOCTOR -> {
        onClickDoctor()
      }
      BookField.CLINIC -> {
        onClickClinic()
      }
      // A null field is handled explicitly and opens nothing.
      null -> {}
    }
  }

  fun onClickCloseCovidWarning() {
    binding!!.layoutWarning.gone()
    viewModel.saveHideCovidWarning()
  }

  private fun onClickTimeInfo(v: View) {
    // With no current clinic no tooltip appears; a clinic without its own time zone falls back to
    // the device default, and the zone is rendered with the pattern "z".
    val currentClinic = viewModel.clinicLD.value ?: return
    val timeZone = currentClinic.clinicTimeZone ?: TimeZone.getDefault()
    val currentTimeZone = Calendar.getInstance(timeZone).formatAs("z")
    val message = getString(R.string.format_clinic_time_zone, currentTimeZone)
    val balloon = BalloonUtils.createCommonTooltip(v.context, message, viewLifecycleOwner)
    balloon.showAlignTop(v)
  }

  fun onClickTimeSlot() {
    // Returns silently unless doctor, clinic and visit type are all set, because the slot dialog
    // is built from all three.
    val doctorId = viewModel.doctorProfile?.id ?: return
    val clinic = viewModel.clinic ?: return
    val type = viewModel.apptType ?: return
    // The preselected slot is the current one, else the reference appointment's timetable, else
    // null.
    val slot = viewModel.timeSlotLD.value ?: viewModel.input?.refAppt?.timetable

    val bundle = SelectDateTimeDialog.newArgs(doctorId, clinic, type, slot)
    showDialogForResult(RK_SELECT_DATE_TIME, SelectDateTimeDialog::class, bundle)
  }

  fun onSelectDateTime(result: Bundle) {
    currentDialog.dismiss()
    // A result without a slot leaves the current slot as it is; the action code is not read here.
    val newSlot = SelectDateTimeDialog.getExtraSlot(result) ?: return
    viewModel.updateTimeSlot(newSlot)
  }

  fun onClickVisitType() {
    val types = viewModel.getCorrectApptTypes()
    val currentType = viewModel.apptType
    // Example: with no types, the method returns without a dialog; with types [A, B] and current
    // type B, the index is 1; with current type C or none, the index -1 is passed to the dialog.
    val activeIndex = types.indexOfFirst {
      it.id == currentType?.id
    }.takeIf { types.isNotEmpty() } ?: return

    val bundle = SelectVisitTypeDialog.newArgs(types, activeIndex)
    showDialogForResult(RK_SELECT_VISIT_TYPE, SelectVisitTypeDialog::class, bundle)
  }

  fun onSelectVisit(result: Bundle) {
    currentDialog.dismiss()
    if (result.getActionCode() != Activity.RESULT_OK) {
      return
    }
    val newApptType = SelectVisitTypeDialog.getSelectedItem(result)
    viewModel.updateApptType(newApptType)
  }

  fun onFirstLoad(binding: FragmentBookClinicVistBinding) {
    // Locked fields: 1 = doctor, 2 = clinic, 3 = visit type
    val lockFields = viewModel.input?.lockFields ?: emptySet()

    binding.groupDoctor.apply {
      if (lockFields.contains(1)) {
        // A locked row also drops the drop-down arrow so it does not look selectable.
        clearOnClick()
        binding.tvDoctorName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
      } else {
        setOnClickListener {
          onClickDoctor()
        }
        binding.tvDoctorName.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.drawable.ic_arrow_down_gray, 0
        )
      }
    }

    binding.groupClinic.apply {
      if (lockFields.contains(2)) {
        clearOnClick()
        binding.tvClinicName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
      } else {
        setOnClickListener {
          onClickClinic()
        }
        binding.tvClinicName.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.drawable.ic_arrow_down_gray, 0
        )
      }
    }

    binding.tvVisitType.apply {
      if (lockFields.contains(3)) {
        clearOnClick()
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
      } else {
        setOnClickListener {
          onClickVisitType()
        }
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.drawable.ic_arrow_down_gray, 0
        )
      }
    }
  }

  fun goToClinicVisitDetail() {
    // The reason is set only when hasWeightProgram is exactly true. Null and false both
    // leave it null.
    val bookingInput = BookingApptInput().copy(
        doctorProfile = viewModel.doctorProfile,
        clinic = viewModel.clinic,
        timeSlot = viewModel.timeSlotLD.value,
        apptType = viewModel.apptType,
        reason = if (viewModel.input?.hasWeightProgram == true) {
          getString(R.string.weight_management_consult)
        } else {
          null
        },
        refAppt = viewModel.input?.refAppt,
        hasWeightProgram = viewModel.input?.hasWeightProgram
    )
    val args = ClinicVisitDetailFragment.newArgs(bookingInput)
    showPage(ClinicVisitDetailFragment::class, args)
    // The Continue click is logged only after navigation is requested, and only when analytics has
    // been initialized.
    if (isAnalyticsInitialized()) {
      getFirebaseAnalytics().logEvent("click_button") {
        param("item_name", "Continue")
      }
    }
  }

  override fun logScreenFirebase() {
    // simpleName is nullable in Kotlin, hence the empty-string fallback.
    val screenClass = BookClinicVisitV2Fragment::class.simpleName ?: ""
    if (isAnalyticsInitialized()) {
      getFirebaseAnalytics().logEvent("screen_view") {
        param("screen_name", "ApptBookVisit")
        param("screen_class", screenClass)
      }
    }
  }

  companion object {
    const val EXTRA_INPUT = "extra_input"
    /**
     * Each result key must differ from the others, or one dialog's result would reach another's
     * listener.
     */
    const val RK_SELECT_DOCTOR = "RK_SELECT_DOCTOR"
    const val RK_SELECT_CLINIC = "RK_SELECT_CLINIC"
    const val RK_SELECT_DATE_TIME = "rk_select_date_time"
    const val RK_SELECT_VISIT_TYPE = "RK_SELECT_VISIT_TYPE"

    @JvmStatic
    fun newArgs(input: BookApptSmallInput): Bundle {
      return Bundle().apply {
        putCustom(EXTRA_INPUT, input)
      }
    }
  }
}
