/*
 * Collects missing patient profile details (ID number, date of birth, gender at birth, full name,
 * address) for one step of a multi-step flow and passes them to the view model for checking and
 * saving. setupViews shows only the field groups the view model asks for and wires text watchers
 * that push trimmed input into it; doObserver connects the view model's live data back to the
 * views. Date and gender are chosen in bottom-sheet dialogs, and their results are written into
 * the view model. When an update finishes, onUpdateDone either ends the flow or opens the next
 * step. The input, step index and result pass between steps and survive recreation through the
 * bundle keys shared by newArgs, extractData and onSaveInstanceState.
 */
package com.galvoro.evrovik.ui.appointment.book

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import co.velvezo.extensions.visibleOrGone
import co.velvezo.extensions.visibleOrInvisible
import co.velvezo.getTrimText
import co.velvezo.safeAreaPadding
import co.velvezo.view.AlphanumericFilter

import com.evrovik.entities.iam.patient.Gender
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.iam.patient.ProfileFields
import com.evrovik.validation.Validation
import com.galvoro.chat.v2.event.EventBusAdditionalPatientInfo
import com.galvoro.chat.view.appendFilter
import com.galvoro.chat.view.appendFilters
import com.galvoro.core.livedata.FirstChangeWrapper
import com.galvoro.core.mvvm.CoreVMPF2
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.ui.EasyTextWatcher
import com.galvoro.core.ui.dialog.DatePickerBottomSheetDialog
import com.galvoro.core.ui.dialog.DialogAction
import com.galvoro.core.ui.dialog.OnActionInDialogListener
import com.galvoro.core.ui.dialog.v2.ActionsBSDialog
import com.galvoro.core.ui.dialog.v2.BSButton
import com.galvoro.core.ui.dialog.v2.DialogInput
import com.galvoro.core.util.IntentUtils
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.core.util.startIntentSafely
import com.galvoro.date_converter.DateInYear
import com.galvoro.date_converter.DateTimeUtils
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.updateByDateInYear
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentAddInfoFirstBinding
import com.galvoro.evrovik.ui.teleconsult.requestv2.RequestConsultWizardActivity
import com.galvoro.evrovik.utils.CustomError

import java.util.Calendar

import mhealth.system.getAppLocale

import org.greenrobot.eventbus.EventBus

class FirstAddInfoFragment : BaseMVVMFragment<FirstAddInfoVM, CoreVMPF2, FragmentAddInfoFirstBinding>(), OnActionInDialogListener {
  /**
   * Each field group is hidden unless the view model lists it. The error map is cleared and
   * refilled each time setup runs, and initScreen is called last, after the watchers, the error
   * handlers and the gender result listener are in place.
   */
  override val setupViews: FragmentAddInfoFirstBinding.() -> Unit = {
    root.safeAreaPadding()
    setupTriggerBack(toolBar)
    btnContinue.onClickWithDelay { onClickContinue() }
    tvDob.onClickWithDelay { onClickDob() }
    tvGob.onClickWithDelay { onClickGender() }
    edtNric.appendFilter(AlphanumericFilter())
    edtNric.hint = viewModel.businessUseCase.getHintGovernmentId(requireActivity())
    groupNric.visibleOrGone(viewModel.hasField(ProfileFields.ID_NUMBER))
    groupDob.visibleOrGone(viewModel.hasField(ProfileFields.DATE_OF_BIRTH))
    groupGob.visibleOrGone(viewModel.hasField(ProfileFields.GENDER_AT_BIRTH))
    groupFullName.visibleOrGone(viewModel.hasField(ProfileFields.FULL_NAME))
    groupAddress.visibleOrGone(viewModel.hasField(ProfileFields.ADDRESS))

    tvScreenDescription.text = viewModel.getScreenDes()
    edtNric.appendFilters(listOf(AlphanumericFilter(), InputFilter.AllCaps()))
    edtNric.addTextChangedListener(
        EasyTextWatcher({
            // Every text change sends the trimmed text, so leading and trailing spaces never reach
            // the view model's copy of the value.
            viewModel.updateNric(it.toString().trim())
        })
    )
    edtFullName.addTextChangedListener(
        EasyTextWatcher({
            viewModel.updateFullName(it.toString().trim())
        })
    )
    edtAddress.addTextChangedListener(
        EasyTextWatcher({
            viewModel.updateAddress(it.toString().trim())
        })
    )
    tvLetUs.text = getString(R.string.format_let_us_know, viewModel.getFullName())
    errorViewMap.clear()
    errorViewMap.putAll(
      listOf(
        BookRequiredField.IdNumber to ::onIdNumberErr,
        BookRequiredField.Dob to ::onDobErr,
        BookRequiredField.Gob to ::onGobErr,
        BookRequiredField.FullName to ::onFullNameError,
        BookRequiredField.Address to ::onAddressError
      )
    )
    registerDialogResultListener(RK_GENDER, ::onPickGender)
    viewModel.initScreen()
  }

  /**
   * Each live data source is bound to one render method below. Null emissions are dropped inside
   * those methods.
   */
  override fun doObserver(): FirstAddInfoVM.() -> Unit = {
    observeLV(dobLD, ::showDob)
    observeLV(genderLD, ::showGob)
    observeLV(fieldValidationLD, ::onFieldValidation)
    observeLV(updateDoneLD, ::onUpdateDone)
    observeLV(fullNameLD, ::onFullNameUpdate)
    observeLV(nricLD, ::onNricUpdate)
    observeLV(addressLD, ::onAddressUpdate)
    observeLV(duplicateIDErrorLD, ::duplicateIDError)
  }

  /**
   * The current trimmed text is read straight from the fields and passed in, not only the values
   * the watchers pushed earlier.
   */
  private fun onClickContinue() = binding!!.run {
    viewModel.tryContinue(edtNric.getTrimText(), edtFullName.getTrimText(), edtAddress.getTrimText())
  }

  /**
   * Each gender button's action code is its enum ordinal, and onPickGender maps it back by index.
   * For example, tapping the third entry returns 2, which resolves to Gender.entries[2].
   */
  private fun onClickGender() {
    showDialogForResult(
      RK_GENDER, ActionsBSDialog::class, ActionsBSDialog.newArgs(
        DialogInput().copy(
          buttons = Gender.entries.map { BSButton().copy(text = getString(it.displayTextRes), action = it.ordinal) }
        )
      )
    )
  }

  /**
   * The Boolean decides whether the text is written back into the field. When it is false the
   * field is left as it is, and null data is ignored.
   */
  fun onNricUpdate(data: Pair<String?, Boolean>?) = binding!!.run {
    data ?: return@run
    val (nricNumber, needUpdate) = data
    if (needUpdate) edtNric.setText(nricNumber)
  }

  /**
   * Uses invisible rather than gone, so the error line keeps its space when hidden. The field's
   * border switches between a gray and a red drawable according to isValid.
   */
  fun commonShowFieldErr(validation: Validation, tvErr: TextView, tvValue: View) {
    val valid = validation.isValid
    tvErr.visibleOrInvisible(!valid)
    tvErr.text = validation.msg
    tvValue.setBackgroundResource(if (valid) R.drawable.bg_stroke_gray_db_rounded_4 else R.drawable.bg_border_red_cb2027_r4)
  }

  /**
   * Close only dismisses the dialog. Contact opens an external link through startIntentSafely.
   */
  fun duplicateIDError(error: CustomError?) {
    error ?: return
    DialogAction.Builder(requireContext()).apply {
      title(error.title)
      message(error.errorMsg)
      positive(getString(R.string.close), true) { }
      negative(getString(R.string.contact_us)) {
        startIntentSafely(IntentUtils.getOpenLink("https://wa.me/10000000000"))
      }
    }.build().show()
  }

  /**
   * Reads the same three keys that newArgs and onSaveInstanceState write.
   */
  override fun extractData(bundle: Bundle) {
    viewModel.input = bundle.getAddInfoInput()
    viewModel.stepIndex = bundle.getInt(EXTRA_STEP_INDEX)
    viewModel.result = bundle.getPatientsResult()
  }

  fun onAddressError(validation: Validation) = binding!!.run {
    commonShowFieldErr(validation, tvAddressError, edtAddress)
  }

  /**
   * Both a null wrapper and a wrapper whose inner data is null are ignored. Otherwise this behaves
   * like onNricUpdate.
   */
  fun onAddressUpdate(data: FirstChangeWrapper<Pair<String?, Boolean>>?) = binding!!.run {
    data?.data ?: return@run
    val (address, needUpdate) = data.data!!
    if (needUpdate) edtAddress.setText(address)
  }

  /**
   * The picker opens on the current date-of-birth value, or on today's GMT calendar when none is
   * set yet.
   */
  fun onClickDob() {
    showDialogForResult(
      RC_CHOOSE_DATE,
      DatePickerBottomSheetDialog::class,
      DatePickerBottomSheetDialog.newArgs(
        viewModel.dobLD.value.let { DateInYear.fromCalendar(it ?: DateTimeUtils.getCurrentGMTCalendar()) },
        System.currentTimeMillis()
      )
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
  }

  /**
   * Every dialog result dismisses its dialog, but only an OK result from the date picker is acted
   * on.
   */
  override fun onDialogResult(dialog: DialogFragment, requestCode: Int, action: Int, result: Intent?) {
    dialog.dismiss()
    if (requestCode == RC_CHOOSE_DATE && action == Activity.RESULT_OK) {
      val newDob = DatePickerBottomSheetDialog.getDateInYear(result) ?: return
      val current = viewModel.dobLD.value ?: DateTimeUtils.getCurrentGMTCalendar()
      // The picked date is applied to the Calendar that dobLD already holds, changing it in place,
      // before it goes back through updateDob.
      current.updateByDateInYear(newDob)
      viewModel.updateDob(current)
    }
  }

  fun onDobErr(validation: Validation) = binding!!.run {
    // -1: required, 101: does not match, 102: invalid date
    val (newDob, errMsg) = with(validation) {
      // A code of 101 shows the validation message in tvDobErrMsg and the not-match label in
      // tvDobError. Any code not listed clears both texts, while the border still follows isValid.
      when (valid) {
        -1 -> "" to getString(R.string.required_label)
        101 -> msg to getString(R.string.not_match)
        102 -> msg to getString(R.string.consult_invalid)
        else -> "" to ""
      }
    }
    tvDobErrMsg.text = newDob
    tvDobError.text = errMsg

    tvDobError.visibleOrInvisible(errMsg.isNotEmpty())
    tvDob.setBackgroundResource(if (validation.isValid) R.drawable.bg_stroke_gray_db_rounded_4 else R.drawable.bg_border_red_cb2027_r4)
  }

  /**
   * A field with no registered handler in errorViewMap is skipped without any output.
   */
  fun onFieldValidation(data: Pair<BookRequiredField<*>, Validation>?) {
    data ?: return
    val (field, validation) = data
    val foo = errorViewMap[field]
    foo ?: return
    foo(validation)
  }

  fun onFullNameError(validation: Validation) = binding!!.run {
    commonShowFieldErr(validation, tvFullNameError, edtFullName)
  }

  fun onFullNameUpdate(data: Pair<String?, Boolean>?) = binding!!.run {
    data ?: return@run
    val (fullName, needUpdate) = data
    if (needUpdate) edtFullName.setText(fullName)
  }

  fun onGobErr(validation: Validation) = binding!!.run {
    commonShowFieldErr(validation, tvGobError, tvGob)
  }

  fun onIdNumberErr(validation: Validation) = binding!!.run {
    commonShowFieldErr(validation, tvIdNumberError, edtNric)
  }

  /**
   * getOrNull drops action codes outside the enum's range instead of throwing. postValue delivers
   * the choice to showGob through the observer.
   */
  fun onPickGender(requestCode: String, bundle: Bundle) {
    currentDialog.dismiss()
    val gender = Gender.entries.getOrNull(bundle.getActionCode()) ?: return
    viewModel.genderLD.postValue(gender)
  }

  /**
   * Writes the same keys that extractData reads, so a recreated fragment resumes at the same step.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putAddInfoInput(viewModel.input)
    outState.putInt(EXTRA_STEP_INDEX, viewModel.stepIndex)
    outState.putExtraPatients(viewModel.result)
  }

  /**
   * The inner else belongs to the wizard check: inside RequestConsultWizardActivity only an event
   * is posted, and any other activity returns the patients and finishes.
   */
  fun onUpdateDone(newPatient: IamPatient?) {
    newPatient ?: return
    val newPatients = listOf(newPatient)
    val requestedFields = viewModel.input?.secondMissInfo?.fields.orEmpty()
    val index = viewModel.stepIndex
    // Step 1, or a missing or empty second field list, ends the flow. For example, stepIndex 0
    // with second-step fields opens a new step at index 1, and that step then ends the flow.
    if (index == 1 || requestedFields.isEmpty()) if (activity as? RequestConsultWizardActivity != null) {
      EventBus.getDefault().post(EventBusAdditionalPatientInfo(newPatients))
    } else {
      val activity = requireActivity()
      activity.setResult(Activity.RESULT_OK, Intent().apply { putExtraPatients(newPatients) })
      activity.finish()
    } else {
      val bundle = newArgs(viewModel.input, index + 1, newPatients)
      sendToNav {
        it.showPage(
          FirstAddInfoFragment::class,
          bundle,
          false
        )
      }
    }
  }

  /**
   * A null calendar sets the text to null, which clears the shown date.
   */
  fun showDob(dob: Calendar?) = binding!!.run {
    tvDob.text = dob?.formatAs("MMM dd, yyyy", requireContext().getAppLocale())
  }

  /**
   * A null gender leaves the current text unchanged.
   */
  fun showGob(dob: Gender?) = binding!!.run {
    dob?.displayTextRes?.let { tvGob.text = getString(it) }
  }

  /**
   * newArgs writes the bundle that extractData reads. result defaults to null when no patients are
   * carried forward yet.
   */
  companion object {
    const val EXTRA_STEP_INDEX = "extra_step_index"
    const val RC_CHOOSE_DATE = 10
    const val RK_GENDER = "rk_gender"
    fun newArgs(
      input: AddInfoInput?,
      currentStep: Int,
      result: List<IamPatient>? = null
    ) = Bundle().apply {
      putAddInfoInput(input)
      putInt(EXTRA_STEP_INDEX, currentStep)
      putExtraPatients(result)
    }
  }

  /**
   * Maps each required field to the method that renders its validation state. It is filled in
   * setupViews and read by onFieldValidation.
   */
  val errorViewMap = mutableMapOf<BookRequiredField<*>, (Validation) -> Unit>()
}
