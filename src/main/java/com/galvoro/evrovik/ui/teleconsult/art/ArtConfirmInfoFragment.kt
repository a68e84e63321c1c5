/*
 * Shows a form where the user confirms personal and kit details: full name, NRIC, passport, email,
 * phone, lot number, nationality, gender, kit brand and date of birth. setupViews wires clicks to
 * pickers, registers result listeners and asks the view model for a default profile. Picker
 * results are posted into view model LiveData. doObserver routes that data back to the update
 * methods, which render it and request validation. Validation results arrive through
 * fieldValidationLD and are drawn into the TextView registered for each field in errViewMap.
 * Continue sends the trimmed text to tryContinue, and a value on continueLD is rebroadcast as an
 * EventBus event.
 */
package com.galvoro.evrovik.ui.teleconsult.art

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import co.velvezo.extensions.trimText
import co.velvezo.extensions.visible
import co.velvezo.extensions.visibleOrGone
import co.velvezo.extensions.visibleOrInvisible
import co.velvezo.safeAreaPadding
import com.evrovik.entities.appt.ApptCountry
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.iam.patient.Gender
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.validation.Validation
import com.evrovik.validation.obj.IsoCountryEnum
import com.galvoro.chat.v2.event.EventBusFinishCustomizedConsultFlow
import com.galvoro.core.livedata.FirstChangeWrapper
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.actionCode
import com.galvoro.core.ui.EasyTextWatcher
import com.galvoro.core.ui.dialog.v2.ActionsBSDialog
import com.galvoro.core.ui.dialog.v2.BSButton
import com.galvoro.core.ui.dialog.v2.BSDialogSelect
import com.galvoro.core.ui.dialog.v2.BSSelectInput
import com.galvoro.core.ui.dialog.v2.BSSelectOption
import com.galvoro.core.ui.dialog.v2.DatePickerBSDialog
import com.galvoro.core.ui.dialog.v2.DialogInput
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.core.util.setTextWithoutTrigger
import com.galvoro.date_converter.DateInYear
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.updateByDateInYear
import com.galvoro.evrovik.databinding.FragmentArtConfirmInfoBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.registration.selectcountry.FragmentSelectCountry
import com.galvoro.evrovik.utils.extension.getImageResId
import java.util.Calendar
import org.greenrobot.eventbus.EventBus

/**
 * Has no state of its own apart from the text watchers and the field-to-error-view map; every
 * selected value lives in the view model.
 */
class ArtConfirmInfoFragment :
    BaseMVVMFragment<ArtConfirmInfoVM, AppVMPFP2, FragmentArtConfirmInfoBinding>() {
    companion object {
        /**
         * Stores the request data under EXTRA_REQUEST_DATA, the same key that extractData and
         * onSaveInstanceState use; a null value is passed to putCustom as is.
         */
        fun newArgs(data: RequestConsultData?) = Bundle().apply {
            putCustom(EXTRA_REQUEST_DATA, data)
        }

        const val EXTRA_REQUEST_DATA = "extra_request_data"
        /**
         * Request keys for picker results; the nationality and phone-country keys share one
         * handler that branches on the key, so the two values must stay different.
         */
        const val RK_NATIONALITY = "rk_nationality"
        const val RK_PHONE_COUNTRY = "rk_phone_country"
        const val RK_GENDER = "rk_gender"
        const val RK_SELECT_BRAND = "rk_select_brand"
        const val RK_DOB = "rk_dob"
    }

    override val setupViews: FragmentArtConfirmInfoBinding.() -> Unit
        get() = {
            root.safeAreaPadding()

            setupTriggerBack(toolBar)

            errViewMap.clear()
            errViewMap.putAll(
                mapOf(
                    ArtField.FullName to tvErrFullName,
                    ArtField.NRIC to tvErrNric,
                    ArtField.Passport to tvErrPassport,
                    ArtField.Email to tvErrEmail,
                    ArtField.Phone to tvErrPhone,
                    ArtField.LotNumber to tvErrLotNumber,
                    ArtField.Nationality to tvErrNationality,
                    ArtField.ArtGender to tvErrGender,
                    ArtField.KitBrand to tvErrKitBrand,
                    ArtField.DOB to tvErrDob
                )
            )

            edtFullName.post {
                addTextWatchers()
            }

            tvNationality.setOnClickListener {
                onClickNationality()
            }

            tvGender.setOnClickListener {
                onClickGender()
            }

            btnContinue.setOnClickListener {
                onClickContinue()
            }

            groupPhoneCountryCode.setOnClickListener {
                onClickPhoneCountry()
            }

            tvKitBrand.setOnClickListener {
                onClickKitBrand()
            }

            tvDob.setOnClickListener {
                onClickDob()
            }

            registerFragmentResultListener(RK_NATIONALITY, ::onPickCountryCode)
            registerFragmentResultListener(RK_PHONE_COUNTRY, ::onPickCountryCode)
            registerDialogResultListener(RK_GENDER, ::onPickGender)
            registerDialogResultListener(RK_SELECT_BRAND, ::onSelectBrand)
            registerDialogResultListener(RK_DOB, ::onPickDob)

            viewModel.fetchDefaultProfile()
        }

    /**
     * Each watcher re-validates the trimmed text after every edit; they are fields so
     * onDefaultProfileUpdate can hand the same instance to setTextWithoutTrigger.
     */
    val phoneTW = EasyTextWatcher(
        afterTextChanged = {
            val text = "$it".trim()
            viewModel.validateField(ArtField.Phone, text)
        }
    )

    val nricTW = EasyTextWatcher(
        afterTextChanged = {
            val text = "$it".trim()
            viewModel.validateField(ArtField.NRIC, text)
        }
    )

    val fullNameTW = EasyTextWatcher(
        afterTextChanged = {
            val text = "$it".trim()
            viewModel.validateField(ArtField.FullName, text)
        }
    )

    val emailTW = EasyTextWatcher(
        afterTextChanged = {
            val text = "$it".trim()
            viewModel.validateField(ArtField.Email, text)
        }
    )

    val passportTW = EasyTextWatcher(
        afterTextChanged = {
            val text = "$it".trim()
            viewModel.validateField(ArtField.Passport, text)
        }
    )

    private fun onClickContinue() {
        v {
            // Arguments are positional: name, NRIC, passport, email, phone, lot number. Gender,
            // nationality, brand and DOB are not passed because the view model already holds them
            // in LiveData.
            viewModel.tryContinue(
                edtFullName.trimText,
                edtNric.trimText,
                edtPassport.trimText,
                edtEmail.trimText,
                edtPhoneNumber.trimText,
                edtBatchLotNumber.trimText
            )
        }
    }

    private fun onClickDob() {
        // Without a chosen DOB the picker opens at today's date.
        val cal = viewModel.dobLD.dataValue ?: Calendar.getInstance()
        val dob = DateInYear.fromCalendar(cal)
        val args = DatePickerBSDialog.newArgs(dateInYear = dob)
        showDialogForResult(RK_DOB, DatePickerBSDialog::class, args)
    }

    private fun onClickGender() {
        // Each gender's ordinal becomes the button action, and onPickGender maps the action back
        // with Gender.values().
        val options = Gender.values().map {
            BSButton().copy(
                text = getString(it.displayTextRes),
                action = it.ordinal
            )
        }

        val dialogInput = DialogInput().copy(
            buttons = options
        )

        val args = ActionsBSDialog.newArgs(dialogInput)

        showDialogForResult(RK_GENDER, ActionsBSDialog::class, args)
    }

    private fun onClickNationality() {
        val args = FragmentSelectCountry.newArgs(
            mCountryCode = viewModel.nationalityLD.value?.countryCode
        )

        showPageForResult(RK_NATIONALITY, FragmentSelectCountry::class, args)
    }

    /**
     * A non-empty message is shown, and an empty one hides the view with visibleOrInvisible, so
     * the layout keeps its space and does not shift.
     */
    internal fun onFieldValidate(data: Pair<ArtField<*>, Validation>?) {
        data ?: return
        val (field, validation) = data
        val errView = errViewMap[field] ?: return
        errView.text = validation.msg
        errView.visibleOrInvisible(validation.msg.isNotEmpty())
    }

    internal val errViewMap = mutableMapOf<ArtField<*>, TextView>()

    private fun onPickGender(requestKey: String, data: Bundle) {
        // The dialog is dismissed first, so it closes even when the action does not map to a
        // gender.
        currentDialog.dismiss()

        val action = data.actionCode
        // An action outside the Gender index range, such as -1, leaves the gender unchanged.
        val gender = Gender.values().getOrNull(action) ?: return
        viewModel.genderLD.postValue(gender)
    }

    fun onContinue(data: RequestConsultData?) {
        val e = EventBusFinishCustomizedConsultFlow(requestConsultData = data)
        EventBus.getDefault().post(e)
    }

    fun onClickKitBrand() {
        // With no brand chosen, currBrand is "", so indexOf gives -1 unless the list holds an
        // empty string.
        val allKitBrand = viewModel.allKitBrands
        val currBrand = viewModel.kitBrandLD.value ?: ""

        val options = allKitBrand.map { BSSelectOption(text = it) }
        val selectedPos = allKitBrand.indexOf(currBrand)
        val input = BSSelectInput(
            options,
            null,
            selectedPos
        )

        val args = BSDialogSelect.newArgs(input)

        showDialogForResult(RK_SELECT_BRAND, BSDialogSelect::class, args)
    }

    fun onClickPhoneCountry() {
        val args = FragmentSelectCountry.newArgs(
            mCountryCode = viewModel.phoneCountryLD.value?.countryCode
        )

        showPageForResult(RK_PHONE_COUNTRY, FragmentSelectCountry::class, args)
    }

    fun addTextWatchers() = v {
        edtFullName.addTextChangedListener(fullNameTW)
        edtNric.addTextChangedListener(nricTW)
        edtEmail.addTextChangedListener(emailTW)
        edtPhoneNumber.addTextChangedListener(phoneTW)
        edtPassport.addTextChangedListener(passportTW)
        // The lot-number watcher is created inline, so there is no field to pass to
        // setTextWithoutTrigger, and no prefill for this field exists.
        edtBatchLotNumber.addTextChangedListener(EasyTextWatcher(afterTextChanged = {
            val text = "$it".trim()
            viewModel.validateField(ArtField.LotNumber, text)
        }))
    }

    fun onKitBrandUpdate(text: String?) = v {
        tvKitBrand.text = text
        // Validation runs on every brand change, including null.
        viewModel.validateField(ArtField.KitBrand, text)
    }

    fun onNationalityUpdate(country: ApptCountry?) = v {
        country ?: return

        val nationalityImg = country.getImageResId(requireContext())

        ivNationalityFlag.visible()
        ivNationalityFlag.setImageResource(nationalityImg)

        tvNationality.text = country.niceName
        // The NRIC group is shown only for countries whose supportNRIC() is true; otherwise it is
        // gone, not just invisible.
        groupNric.visibleOrGone(country.supportNRIC())
    }

    fun onPhoneCountryUpdate(country: ApptCountry?) = v {
        country ?: return

        tvCountryPhoneCode.text = country.phoneCountryCode
        ivPhoneCountryFlag.setImageResource(country.getImageResId(requireContext()))
    }

    fun onGenderUpdate(gender: Gender?) = v {
        gender ?: return
        tvGender.setText(gender.displayTextRes)
        viewModel.validateField(ArtField.ArtGender, gender)
    }

    fun onDefaultProfileUpdate(profile: IamPatient?) = v {
        profile ?: return

        // Each prefill is paired with its field's watcher.
        edtPhoneNumber.setTextWithoutTrigger(profile.phoneNumber, phoneTW)
        edtNric.setTextWithoutTrigger(profile.idNumber, nricTW)
        edtEmail.setTextWithoutTrigger(profile.email, emailTW)
        edtFullName.setTextWithoutTrigger(profile.getFullName(), fullNameTW)

        val iso = IsoCountryEnum.fromIso(profile.issueCountry?.iso)
        // The idNumber always fills NRIC, and also fills passport unless fromIso yields SINGAPORE.
        // For example, a Singapore issue country leaves passport null, while any other result puts
        // the same idNumber in both fields.
        val passportNumber = if (iso != IsoCountryEnum.SINGAPORE) {
            profile.idNumber
        } else {
            null
        }
        edtPassport.setTextWithoutTrigger(passportNumber, passportTW)
    }

    private fun onPickCountryCode(requestKey: String, data: Bundle) {
        // A cancelled or failed pick returns a code other than RESULT_OK and is ignored.
        if (data.actionCode != Activity.RESULT_OK) {
            return
        }

        val country = FragmentSelectCountry.getSelectedCountry(data) ?: return

        // A requestKey other than the two known keys matches no branch and changes nothing.
        when (requestKey) {
            RK_NATIONALITY -> viewModel.nationalityLD.postValue(country)
            RK_PHONE_COUNTRY -> viewModel.phoneCountryLD.postValue(country)
        }
    }

    private fun onPickDob(requestKey: String, data: Bundle) {
        // Dismissed before the result check, so a cancelled picker also closes.
        currentDialog.dismiss()

        if (data.actionCode != Activity.RESULT_OK) {
            return
        }

        val dob = DatePickerBSDialog.getDateInYear(data) ?: return
        // The Calendar starts at the current instant, and the picked date is applied onto it.
        val cal = Calendar.getInstance().apply {
            updateByDateInYear(dateInYear = dob)
        }

        viewModel.dobLD.postDataValue(cal)
    }

    private fun onSelectBrand(requestKey: String, data: Bundle) {
        currentDialog.dismiss()

        // The position and the original options both come from the result bundle, and a missing
        // value or an out-of-range position stops the update.
        val selectedPos = BSDialogSelect.run { data.getSelectedPos() } ?: return
        val dialogInput = BSDialogSelect.run { data.getExtraInput() } ?: return

        val brandOption = dialogInput.options?.getOrNull(selectedPos) ?: return

        viewModel.updateKitBrand(brandOption.text)
    }

    fun onDOBUpdate(data: FirstChangeWrapper<Calendar?>?) {
        // The label is always refreshed, and a null calendar or wrapper sets null text.
        val cal = data?.data
        val formatted = cal?.formatAs("MMM dd, yyyy")
        v {
            tvDob.setText(formatted)
        }
        // Validation runs only once the wrapper reports alreadySet.
        if (data == null || !data.alreadySet) {
            return
        }
        viewModel.validateField(ArtField.DOB, cal)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key extractData reads, so the request data has one key in both the
        // arguments and the saved state.
        outState.putCustom(EXTRA_REQUEST_DATA, viewModel.requestData)
    }

    override fun extractData(bundle: Bundle) {
        viewModel.requestData = bundle.getCustom(EXTRA_REQUEST_DATA)
    }

    /**
     * Each view model LiveData is bound to the update method that renders it.
     */
    override fun doObserver(): ArtConfirmInfoVM.() -> Unit = {
        observeLV(fieldValidationLD, ::onFieldValidate)
        observeLV(nationalityLD, ::onNationalityUpdate)
        observeLV(genderLD, ::onGenderUpdate)
        observeLV(kitBrandLD, ::onKitBrandUpdate)
        observeLV(phoneCountryLD, ::onPhoneCountryUpdate)
        observeLV(defaultPatientLD, ::onDefaultProfileUpdate)
        observeLV(dobLD, ::onDOBUpdate)
        observeLV(continueLD, ::onContinue)
    }

    override fun onDestroyView() {
        // Cleared before super so the map keeps no TextViews from the destroyed view; setupViews
        // refills it.
        errViewMap.clear()
        super.onDestroyView()
    }
}
