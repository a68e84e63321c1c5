/*
 * Collects the date of birth and gender at birth a face scan needs, showing only the fields passed
 * in under EXTRA_FIELDS. Taps go to the screen's view model, and its LiveData streams write the
 * chosen date, the selected gender and the validation messages back into the views. The date comes
 * from a bottom-sheet picker whose result returns under RK_DOB. When the view model reports the
 * update is done, the activity-scoped AiFacescanVM is told to start preparing.
 */
package co.galvoro.anura.screens.patientinfo

import ai.dordevik.anura.sample.databinding.FragmentFacescanPatientInfoBinding
import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import co.galvoro.anura.screens.AiFacescanVM
import co.velvezo.extensions.toArrayList
import co.velvezo.extensions.visibleOrGone
import co.velvezo.extensions.visibleOrInvisible
import co.velvezo.safeAreaPadding
import com.evrovik.entities.iam.patient.Gender
import com.evrovik.entities.iam.patient.ProfileFields
import com.evrovik.validation.Validation
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.mvvm.v3.BaseMVVMFragment
import com.galvoro.core.ui.dialog.v2.DatePickerBSDialog
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.date_converter.DateInYear
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.updateByDateInYear
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.getContext
import com.galvoro.viewmodel.di.getCreationExtras
import com.galvoro.viewmodel.di.getFinalArgs
import com.galvoro.viewmodel.di.viewModelComponent
import java.util.Calendar

class AiPatientInfoFragment : BaseMVVMFragment<AiPatientInfoVM, FragmentFacescanPatientInfoBinding>() {
  companion object {
    const val RK_DOB = "rk_dob"
    const val EXTRA_FIELDS = "extra_fields"

    /**
     * A null set stores a null list, so extractData sets fields to null and setupViews hides both
     * the date and gender groups.
     */
    fun newArgs(fields:Set<ProfileFields>?) = Bundle().apply {
      val fieldsArray = fields?.toList()?.toArrayList()
      putParcelableArrayList(EXTRA_FIELDS, fieldsArray)
    }
  }

  /**
   * The view model is kept in the activity's store, so the initializer runs only if no
   * AiFacescanVM exists there yet. activityVM is lateinit, so onUpdateDone depends on this having
   * run first.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Activity-scoped view model shared with the host screen
    val activity = requireActivity()
    val finalArgs = activity.getFinalArgs() ?: Bundle()
    val factory = activity.getContext().viewModelComponent.viewModelFactory
    val builder = InitializerViewModelFactoryBuilder()
    builder.addInitializer(AiFacescanVM::class) {
      factory.create(AiFacescanVM::class.java, ViewModelArgs(createSavedStateHandle(), finalArgs))
    }
    activityVM = ViewModelProvider.create(activity, builder.build(), activity.getCreationExtras())
      .get(AiFacescanVM::class)
  }

  /**
   * Maps each validated field to the view that shows its error. It is cleared and refilled on
   * every setupViews call so it never holds text views from an earlier binding.
   */
  val errorViewMap: MutableMap<UpdateRequiredField<*>, TextView> = mutableMapOf()

  override fun logScreenFirebase() {
    logOnlyScreenName("AIFaceScanAddInfo")
  }

  override val setupViews: FragmentFacescanPatientInfoBinding.() -> Unit = {
    root.safeAreaPadding()
    setupTriggerBack(toolBar)
    groupDob.onClickWithDelay { onClickDob() }

    groupMale.setOnClickListener { viewModel.updateGender(Gender.MALE) }
    groupFemale.setOnClickListener { viewModel.updateGender(Gender.FEMALE) }
    btnContinue.onClickWithDelay { viewModel.onClickContinue() }

    val fields = viewModel.fields.orEmpty()

    groupDob.visibleOrGone(fields.contains(ProfileFields.DATE_OF_BIRTH))
    groupGender.visibleOrGone(fields.contains(ProfileFields.GENDER_AT_BIRTH))

    registerDialogResultListener(RK_DOB) { requestKey, bundle ->
      onPickDob(requestKey, bundle)
    }

    errorViewMap.clear()
    errorViewMap.putAll(
      listOf(
        UpdateRequiredField.Dob to tvDobError,
        UpdateRequiredField.Gender to tvGenderError,
      )
    )

    viewModel.getData()

  }

  override fun extractData(bundle: Bundle) {
    viewModel.fields = bundle.getParcelableArrayList<ProfileFields>(EXTRA_FIELDS)?.toSet()
  }

  lateinit var activityVM: AiFacescanVM

  override fun doObserver() : AiPatientInfoVM.() -> Unit = {
    observeLV(dobLD, ::onDOBUpdate)
    observeLV(genderLD, ::onGenderUpdate)
    observeLV(updateDoneLD) { onUpdateDone() }
    observeLV(fieldValidationLD, ::onFieldValidate)
  }

  /**
   * Results with a null pair, or for a field that has no mapped view, are dropped. Invisible
   * rather than gone keeps the error row's space, so the layout doesn't shift.
   */
  fun onFieldValidate(pair: Pair<UpdateRequiredField<*>, Validation>?) {
    val field = pair?.first ?: return
    val errorTv = errorViewMap[field] ?: return
    val validation = pair.second
    errorTv.visibleOrInvisible(!validation.isValid)
    errorTv.text = validation.msg

  }

  fun onUpdateDone() {
    activityVM.startPrepare()
  }

  fun onDOBUpdate(value: Calendar?) {
    // A null calendar sets the text to null, which clears the label.
    binding?.tvDob?.text = value?.formatAs("MMM dd, yyyy")
  }

  /**
   * A null gender leaves both options deselected.
   */
  fun onGenderUpdate(gender: Gender?) = binding?.run {
    groupMale.isSelected = gender == Gender.MALE
    groupFemale.isSelected = gender == Gender.FEMALE
  }

  private fun onClickDob() {
    // With no date chosen yet, the picker opens on the current date.
    val savedCal = viewModel.dobLD.value ?: Calendar.getInstance()
    val args = DatePickerBSDialog.newArgs(DateInYear.fromCalendar(savedCal))
    showDialogForResult(RK_DOB, DatePickerBSDialog::class, args)
  }

  private fun onPickDob(requestKey: String, bundle: Bundle) {
    // The dialog is dismissed whatever the result, including a cancel.
    currentDialog.dismiss()

    // Only RESULT_OK with a non-null date updates the view model. The picked date is applied to a
    // Calendar made for the current moment.
    when (bundle.getActionCode()) {
      Activity.RESULT_OK -> DatePickerBSDialog.getDateInYear(bundle)
      else -> null
    }?.let { year ->
      viewModel.updateDob(Calendar.getInstance().apply { updateByDateInYear(year) })
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // The fields are saved under the same key newArgs uses, in the same list form.
    outState.putParcelableArrayList(EXTRA_FIELDS, viewModel.fields?.toList()?.toArrayList())
  }
}
