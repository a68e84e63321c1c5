/*
 * Collects the delivery name, phone, address and note for a prescription order, then passes them
 * on to the confirmation page. extractData reads an InfoToConfirm and a consent flag from
 * arguments, and setupViews fills the form and wires the listeners. selectConsent is the single
 * place that updates the consentChecked field, the checkbox and the Next button together. Editing
 * any required field clears consent, so the user must re-tick it after each change.
 * onSaveInstanceState writes both values under the same keys newArgs uses.
 */
package com.galvoro.chat.ui.prescription

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import co.velvezo.extensions.textAsString
import co.velvezo.safeAreaPadding
import com.evrovik.entities.prescription.ShippingAddress
import com.galvoro.chat.ui.prescription.data.InfoToConfirm
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.EasyTextWatcher
import com.galvoro.evrovik.databinding.FragmentStep2OderMedicineBinding
import androidx.lifecycle.ViewModelProvider

/**
 * Step 2 Order Fragment
 */
class OrderStep2Fragment :
    BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory, FragmentStep2OderMedicineBinding>() {

    /**
     * Mirrors cbConsent.isSelected through selectConsent so it can be saved and restored.
     */
    var consentChecked: Boolean = false
    var infoToStep2: InfoToConfirm? = null

    override val setupViews: (binding: FragmentStep2OderMedicineBinding) -> Unit = {
        it.root.safeAreaPadding()
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        setupInfoPatient()
        setupTriggerBack(it.toolBar)

        val listener = EasyTextWatcher(onTextChanged = { _, _, _, _ ->
            onFieldChange()
        })
        validateBtnNext()
        arrayOf(it.edtName, it.edtPhoneNumber, it.edtAddress).forEach { view ->
            view.addTextChangedListener(listener)
        }
        selectConsent(consentChecked)
        it.cbConsent.setOnClickListener {
            onClickConsent()
        }
        it.btnNext.setOnClickListener { handleClickEvent() }
    }

    /**
     * Get data from argument
     */
    override fun extractData(bundle: Bundle) {
        // API 33 and later use the typed getParcelable overload; older versions use the untyped
        // one.
        infoToStep2 =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelable(
                EXTRA_INFO, InfoToConfirm::class.java
            ) else bundle.getParcelable(EXTRA_INFO)
        // Defaults to false when the key is absent.
        consentChecked = bundle.getBoolean(EXTRA_CONSENT_CHECKED)
    }

    fun handleClickEvent() = binding!!.run {
        // Guards against clicks that bypass the disabled button state; nothing happens unless
        // consent is ticked and all three required fields are filled.
        if (isAbleToNext()) {
            val name = edtName.textAsString
            val phone = edtPhoneNumber.textAsString
            val address = edtAddress.textAsString
            val note = edtNote.textAsString

            val shippingAddress = ShippingAddress(name, phone, address)

            // If infoToStep2 is null, this becomes null and null is sent to the confirmation page.
            val infoToConfirm = infoToStep2?.copy(
                shippingAddress = shippingAddress,
                shippingNote = note
            )

            showPage(ConFirmOrderFragment::class, ConFirmOrderFragment.newArgs(infoToConfirm))
        }
    }

    fun isAbleToNext(): Boolean {
        return binding!!.cbConsent.isSelected && isValidInput()
    }

    fun isValidInput(): Boolean =
        binding!!.run {
            // Only empty text fails; whitespace-only input passes. The note is optional.
            edtName.text.isNullOrEmpty().not() && edtPhoneNumber.text.isNullOrEmpty()
                .not() && edtAddress.text.isNullOrEmpty().not()
        }

    override fun logScreenFirebase() {
        logOnlyScreenName("TCPrescriptionEnterDelivery")
    }

    /**
     * Click on check box consent
     */
    fun onClickConsent() = binding!!.run {
        selectConsent(!cbConsent.isSelected)
    }

    /**
     * Field change in form
     */
    fun onFieldChange() = binding!!.run {
        selectConsent(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(EXTRA_INFO, infoToStep2)
        outState.putBoolean(EXTRA_CONSENT_CHECKED, consentChecked)
    }

    /**
     * Update selected consent is checked
     */
    fun selectConsent(isChecked: Boolean) = binding!!.run {
        this@OrderStep2Fragment.consentChecked = isChecked
        cbConsent.isSelected = isChecked
        // For example, with consent ticked and all three fields filled, Next is enabled; typing in
        // the name field calls selectConsent(false) and disables it.
        btnNext.isEnabled = isChecked && isValidInput()
    }

    /**
     * Fill the form from the shipping address, or else from the patient info
     */
    fun setupInfoPatient() = binding!!.run {
        infoToStep2?.apply {
            // A saved shipping address takes priority over the patient info, and shippingNote is
            // only restored in this branch.
            if (shippingAddress != null) {

                edtName.setText(shippingAddress.name)
                edtAddress.setText(shippingAddress.address)
                edtPhoneNumber.setText(shippingAddress.phone)
                edtNote.setText(shippingNote.orEmpty())


            } else if (patientInfoWrapper != null) {
                // Missing patient values become empty text, and the note is cleared.
                edtName.setText(patientInfoWrapper.name.orEmpty())
                edtAddress.setText(patientInfoWrapper.address.orEmpty())
                edtPhoneNumber.setText(patientInfoWrapper.phone.orEmpty())
                edtNote.setText("")
            }


        }
    }


    fun validateBtnNext() = binding!!.run {
        btnNext.isEnabled = isAbleToNext()
    }


    companion object {
        const val EXTRA_INFO = "EXTRA_INFO"
        const val EXTRA_CONSENT_CHECKED = "EXTRA_CONSENT_CHECKED"

        /**
         * Consent defaults to unchecked, so new callers start with Next disabled.
         */
        fun newArgs(data: InfoToConfirm?, consentChecked: Boolean = false): Bundle = Bundle().apply {
            putParcelable(EXTRA_INFO, data)
            putBoolean(EXTRA_CONSENT_CHECKED, consentChecked)
        }
    }
}
