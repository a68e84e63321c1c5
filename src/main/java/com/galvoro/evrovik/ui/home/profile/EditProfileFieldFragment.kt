/*
 * Provides a screen for editing a single profile field, either date of birth or email, chosen by
 * the field passed in the arguments. extractData puts that field into the view model. setupViews
 * then inflates the matching input layout into groupFields and asks the view model for the current
 * value. View model LiveData drive what is shown: the date, the email text, validation messages,
 * loading status and whether the date can be edited. Saving goes through the view model, and when
 * the loading widget reports the end, the fragment returns the updated profile as a fragment
 * result and navigates back. Only the binding for the chosen field is ever initialised, so
 * touching the other lateinit binding throws.
 */
package com.galvoro.evrovik.ui.home.profile

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import co.velvezo.extensions.getTextAsString
import co.velvezo.extensions.visibleOrGone
import co.velvezo.safeAreaPadding
import com.evrovik.entities.iam.patient.ProfileFields
import co.velvezo.KeyboardUtils
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.ui.EasyTextWatcher
import com.galvoro.date_converter.DateInYear
import com.galvoro.date_converter.DateTimeUtils
import com.galvoro.date_converter.formatAs
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentEditProfileFieldBinding
import com.galvoro.evrovik.databinding.IncludeEditDateOfBirthBinding
import com.galvoro.evrovik.databinding.IncludeEditEmailBinding
import com.galvoro.evrovik.injection.module.AppVMPFactory
import com.galvoro.evrovik.ui.custom.WidgetLoadingSuccess
import com.galvoro.evrovik.ui.profile.common.ConstProfile
import com.galvoro.evrovik.ui.widget.setTextAutoVisible
import com.galvoro.evrovik.usecase.EmailCheckingStatus
import java.util.Calendar

class EditProfileFieldFragment :
    BaseMVVMFragment<EditProfileFieldVM, AppVMPFactory, FragmentEditProfileFieldBinding>(),
    WidgetLoadingSuccess.OnLoadingListener {

    companion object {
        const val EXTRA_FIELD = "extra_field"
        const val RK_DATE_PICKER = "rk_date_picker"

        /**
         * Builds the argument bundle that carries the field to edit under EXTRA_FIELD, which
         * extractData reads back.
         */
        fun newArgs(field: ProfileFields): Bundle {
            return Bundle().apply {
                putParcelable(EXTRA_FIELD, field)
            }
        }
    }

    /**
     * Set only by setupInDOB, and emailBinding only by setupInMail.
     */
    lateinit var dobBinding: IncludeEditDateOfBirthBinding
    lateinit var emailBinding: IncludeEditEmailBinding

    override val setupViews: (FragmentEditProfileFieldBinding.() -> Unit) = {
        root.safeAreaPadding()
        setupTriggerBack(toolBar)
        btnSave.onClick {
            onClickSave()
        }

        when (viewModel.profileField) {
            ProfileFields.DATE_OF_BIRTH -> setupInDOB()
            ProfileFields.EMAIL -> setupInMail()
            else -> {}
        }

        registerDialogResultListener(RK_DATE_PICKER){_ , bundle->
            onDatePicker(bundle)
        }

        loading.listener = this@EditProfileFieldFragment
    }

    override fun doObserver(): (EditProfileFieldVM.() -> Unit) = {
        observeLV(dobLD) {
            onUpdateDOB(it)
        }

        observeLV(emailLD) {
            onUpdateEmail(it)
        }

        observeLV(validateEmailLV) {
            onValidateEmail(it)
        }

        observeLV(loadingActionLD) {
            binding!!.loading.setStatus(it)
        }

        observeLV(allowEditDobLD) {
            // A null value is treated as not editable.
            onAllowEditDob(it == true)
        }
    }

    override fun extractData(bundle: Bundle) {
        // Uses the type-checked getParcelable overload on API 33 and above, and the untyped one on
        // older versions.
        viewModel.profileField = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(EXTRA_FIELD, ProfileFields::class.java)
        } else {
            bundle.getParcelable(EXTRA_FIELD)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.window?.apply {
            // Resizes the host activity's window content when the soft keyboard opens, instead of
            // panning it.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    fun setupInMail() = binding!!.run {
        tvTitle.setText(R.string.my_profile_edit_email)
        // Passing groupFields as the parent places the email layout inside that container.
        emailBinding = IncludeEditEmailBinding.inflate(LayoutInflater.from(requireContext()), groupFields)
        emailBinding.edtEmail.addTextChangedListener(emailTW)
        // The loaded email comes back through emailLD and is shown by onUpdateEmail.
        viewModel.getEmail()
        logOnlyScreenName("ProfileEditEmail")
    }
    fun setupInDOB() = binding!!.run {
        tvTitle.setText(R.string.edit_dob)
        dobBinding = IncludeEditDateOfBirthBinding.inflate(LayoutInflater.from(requireContext()), groupFields)
        dobBinding.tvDate.onClick {
            onClickDate()
        }
        viewModel.getDOB()
    }

    fun onClickDate() {
        // If no date is loaded yet, the picker does not open.
        val instance = viewModel.dobLD.value ?: return
        // Calendar.MONTH is zero-based, so March gives 2, and it is passed to DateInYear
        // unchanged.
        val dateInit = DateInYear(
            instance.get(Calendar.YEAR),
            instance.get(Calendar.MONTH),
            instance.get(Calendar.DAY_OF_MONTH))
        val bundle = com.galvoro.core.ui.dialog.DatePickerDialog.newArgs(dateInit)
        showDialogForResult(RK_DATE_PICKER, com.galvoro.core.ui.dialog.DatePickerDialog::class, bundle)
    }

    fun onDatePicker(bundle: Bundle) {
        // Dismisses the picker before the result check, so it also closes on cancel.
        currentDialog.dismiss()
        if (bundle.getActionCode() != Activity.RESULT_OK) {
            return
        }
        val date = com.galvoro.core.ui.dialog.DatePickerDialog.getDateInYear(bundle)
        viewModel.updateDate(date)
    }

    fun onUpdateDOB(instance: Calendar?) {
        // Formats day/month/year in GMT, so 5 March 1990 shows as 05/03/1990.
        val text = instance?.time.formatAs("dd/MM/yyyy", DateTimeUtils.getGMTTimeZone())
        dobBinding.tvDate.setInputText(text)
    }

    fun onUpdateEmail(email: String?) {
        val editText = emailBinding.edtEmail
        // Detach the watcher so setting the text does not trigger an email check
        editText.removeTextChangedListener(emailTW)
        editText.setText(email)
        editText.addTextChangedListener(emailTW)
    }

    /**
     * LOCAL_REQUIRE shows only the required marker, and format-invalid or remote-exists shows an
     * error message. Any other status, or null, clears both. The edit text is marked selected
     * exactly when a message is shown.
     */
    fun onValidateEmail(pair: Pair<EmailCheckingStatus, String?>?) {
        val msg = when (pair?.first) {
            EmailCheckingStatus.STATUS_LOCAL_FORMAT_INVALID -> getString(R.string.error_invalid_email)
            EmailCheckingStatus.STATUS_REMOTE_EXISTS -> getString(R.string.error_exists_email)
            else -> ""
        }
        emailBinding.tvRequire.visibleOrGone(pair?.first == EmailCheckingStatus.STATUS_LOCAL_REQUIRE)
        emailBinding.tvErrorEmail.setTextAutoVisible(msg)
        emailBinding.edtEmail.isSelected = msg.isNotEmpty()
    }

    /**
     * Sends the trimmed text to the view model on every change, and the outcome returns through
     * validateEmailLV.
     */
    val emailTW = EasyTextWatcher({
        viewModel.checkEmail(it.toString().trim())
    })

    fun onClickSave() {
        // Date of birth saves the value the view model already holds from updateDate. Email is
        // checked locally again, and nothing is saved if that check fails.
        if (viewModel.profileField == ProfileFields.DATE_OF_BIRTH) {
            viewModel.saveDOB()
        } else if (viewModel.profileField == ProfileFields.EMAIL) {
            val email = emailBinding.edtEmail.getTextAsString().trim()
            if (!viewModel.localValidateEmail(email)) {
                return
            }
            viewModel.saveEmail(email)
        }
    }

    fun onAllowEditDob(isAllowEdit: Boolean) {
        dobBinding.tvDate.isEnabled = isAllowEdit
        dobBinding.tvDate.enableBackground(isAllowEdit)
    }

    /**
     * Hides the keyboard and returns false, which does not mark the back press as handled.
     */
    override fun onBackHandled(): Boolean {
        KeyboardUtils.hide(activity)
        return false
    }

    /**
     * Runs through the loading widget listener when loading ends. It passes profileUpdated back as
     * the fragment result before going back.
     */
    override fun onEndLoading() {
        KeyboardUtils.hide(activity)
        setFragmentResult(ConstProfile.sendPatientProfileBundle(viewModel.profileUpdated))
        sendToNav {
            it.goBack()
        }
    }

    override fun onDestroyView() {
        // Clears the loading widget callbacks while the binding still exists, before the
        // superclass tears the view down.
        binding!!.loading.removeAllCallback()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the field under the same key the arguments use.
        outState.putParcelable(EXTRA_FIELD, viewModel.profileField)
    }
}
