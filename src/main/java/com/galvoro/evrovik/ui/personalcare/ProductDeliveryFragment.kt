/*
 * Lets the user choose home delivery or self pickup for a product order and returns the choice to
 * the caller as a fragment result. Arguments built by newArgs are copied into the view model by
 * extractData. setupViews wires the form and then asks the view model for saved delivery data. The
 * observers fill the form, finish the screen once a save succeeds, or open DialogPickUp, whose
 * result returns through RK_SELECT_PROVIDER to onSelectProvider. viewModel.typeDelivery (0 is
 * delivery, 1 is self pickup) decides which confirm path tvConfirm runs, and each path ends by
 * sending RESULT_OK and going back.
 */
package com.galvoro.evrovik.ui.personalcare

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import co.velvezo.extensions.gone
import co.velvezo.extensions.visible
import co.velvezo.extensions.visibleOrGone
import co.velvezo.safeAreaPadding
import com.evrovik.validation.ValidationUtil
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.mvvm.v2.putActionCode
import com.galvoro.core.ui.EasyTextWatcher
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.products.DeliveryInfo
import com.galvoro.evrovik.data.model.products.ShipInfo
import com.galvoro.evrovik.data.model.products.ShipMethod
import com.galvoro.evrovik.databinding.FragmentProductDeliveryBinding
import com.galvoro.evrovik.injection.module.product.ProductVMPFactory
import com.galvoro.evrovik.ui.personalcare.widget.SelectTypeDeliveryView
import com.galvoro.evrovik.ui.widget.trim

class ProductDeliveryFragment :
    BaseMVVMFragment<ProductDeliveryVM, ProductVMPFactory, FragmentProductDeliveryBinding>() {

    companion object {
        const val EXTRA_DELIVERY = "EXTRA_DELIVERY"
        const val EXTRA_ENABLE_SELF_PICKUP = "EXTRA_ENABLE_SELF_PICKUP"
        const val EXTRA_SELF_PICK_UP = "EXTRA_SELF_PICK_UP"
        const val RK_SELECT_PROVIDER = "rk_select_provider"
        /**
         * deliveryInfo may be null. It is stored as a parcelable beside the self-pickup flag.
         */
        fun newArgs(
            deliveryInfo: DeliveryInfo?,
            isEnableSelfPickUp: Boolean
        ): Bundle {
            return Bundle().apply {
                putParcelable(EXTRA_DELIVERY, deliveryInfo)
                putBoolean(EXTRA_ENABLE_SELF_PICKUP, isEnableSelfPickUp)
            }
        }

        /**
         * Callers use this to read the delivery result. It returns null when the bundle or the key
         * is missing.
         */
        fun getDeliveryInfoExtra(bundle: Bundle?): DeliveryInfo? {
            return bundle?.getParcelable(EXTRA_DELIVERY)
        }

        /**
         * Reads the self-pickup ShipInfo from a result bundle. It returns null when the bundle or
         * the key is missing.
         */
        fun getSelfPickUp(bundle: Bundle?): ShipInfo? {
            return bundle?.getParcelable(EXTRA_SELF_PICK_UP)
        }
    }

    override fun extractData(bundle: Bundle) {
        viewModel.defaultDelivery = bundle.getParcelable(EXTRA_DELIVERY)
        // When the flag is absent it defaults to true, so self pickup stays allowed unless the
        // caller passes false.
        viewModel.isEnableSelfPickUp = bundle.getBoolean(EXTRA_ENABLE_SELF_PICKUP, true)
    }

    override val setupViews: FragmentProductDeliveryBinding.() -> Unit = setupViews@{
            root.safeAreaPadding()
            toolbar.setNavigationOnClickListener { sendToNav { it.goBack() } }
            tvConfirm.setOnClickListener {
                // Only 0 saves address delivery. Any other value takes the self-pickup path.
                if (viewModel.typeDelivery == 0) {
                    confirmDelivery(this)
                } else {
                    confirmSelfPickUp()
                }
            }
            // One watcher is shared by the name, phone and address fields, so an edit to any of
            // them re-runs validateDelivery.
            val deliveryWatcher = EasyTextWatcher({ validateDelivery(this@setupViews) })
            edtName.addTextChangedListener(deliveryWatcher)
            edtPhone.addTextChangedListener(deliveryWatcher)
            edtAddress.addTextChangedListener(deliveryWatcher)
            selectTypeDelivery.setTypeSelectListener(object :
                SelectTypeDeliveryView.TypeDeliveryListener {
                override fun typeSelected(type: Int) {
                    // Type 0 always switches to the delivery form. Type 1 switches only when self
                    // pickup is enabled; otherwise an alert is shown and typeDelivery and shipInfo
                    // keep their old values. Other values are ignored.
                    when (type) {
                        0 -> {
                            layoutDelivery.visible()
                            layoutSelfPickUp.gone()
                            validateDelivery(this@setupViews)
                            viewModel.typeDelivery = 0
                            // The new ShipInfo gets the method value as its first constructor
                            // property, and all its other fields are defaults.
                            viewModel.shipInfo = ShipInfo().copy(ShipMethod.DELIVERY_ADDRESS.value)
                        }

                        1 -> {
                            if (viewModel.isEnableSelfPickUp == false) {
                                showAlert(getString(R.string.not_enable_self_pick_up))
                            } else {
                                layoutDelivery.gone()
                                layoutSelfPickUp.visible()
                                validatePickUp(this@setupViews)
                                viewModel.typeDelivery = 1
                                viewModel.shipInfo = ShipInfo().copy(ShipMethod.SELF_PICKUP.value)
                            }
                        }
                    }
                }
            })
            selectTypeDelivery.isEnableSelfPickUp(viewModel.isEnableSelfPickUp)

            // The provider list reaches productProviderInfo, whose observer opens the picker
            // dialog.
            tvAddressMedical.onClickWithDelay { viewModel.getAllProvider() }
            // The required-field hint stays visible while no provider name is shown.
            tvRequire.visibleOrGone(tvAddressMedical.text.isNullOrBlank())
            // binding!! assumes the dialog result arrives while the view still exists.
            registerDialogResultListener(RK_SELECT_PROVIDER) { _, bundle ->
                onSelectProvider(binding!!, bundle)
            }
            // The loaded value reaches showDelivery through deliveryInfoLV.
            viewModel.getDelivery()
        }

    override fun logScreenFirebase() = logOnlyScreenName("MNSEditDeliveryInfo")

    override fun doObserver(): ProductDeliveryVM.() -> Unit = {
            observeLV(deliveryInfoLV) { showDelivery(binding!!, it) }
            observeLV(saveDeliveryInfoDoneLD) { saveDelivery(it) }
            observeLV(productProviderInfo) { providerList ->
                val dialogBundle = DialogPickUp.newArgs(providerList)
                showDialogForResult(
                    RK_SELECT_PROVIDER,
                    DialogPickUp::class,
                    dialogBundle
                )
            }
        }

    /**
     * The selector is recycled before super tears down the view, while binding is still set.
     */
    override fun onDestroyView() {
        binding!!.selectTypeDelivery.recycle()
        super.onDestroyView()
    }

    fun confirmDelivery(binding: FragmentProductDeliveryBinding) {
        CoreViewUtil.hideKeyboard(activity)
        with(binding) {
            val deliveryInfo =
                DeliveryInfo(edtName.trim(), edtPhone.trim(), edtAddress.trim(), edtNote.trim())
            viewModel.saveDeliveryInfo(deliveryInfo)
        }
    }

    fun confirmSelfPickUp() {
        CoreViewUtil.hideKeyboard(activity)

        // If viewModel.shipInfo is null, run is skipped and the result carries a null
        // EXTRA_SELF_PICK_UP. If no provider was chosen, the name, address and pickup time are
        // copied as null.
        val shipInfo = viewModel.shipInfo?.run {
            val providerId = viewModel.providerId
            val note = binding!!.edtNotePickup.text.toString()
            val selectedProvider = viewModel.provider
            val name = selectedProvider?.name
            val address = selectedProvider?.address
            copy(
                providerId = providerId,
                note = note,
                locationName = name,
                address = address,
                pickUpTime = selectedProvider?.workingTime
            )
        }
        val bundle = Bundle().apply {
            putActionCode(Activity.RESULT_OK)
            putParcelable(EXTRA_SELF_PICK_UP, shipInfo)
        }
        // The caller reads this bundle with getSelfPickUp.
        setFragmentResult(bundle)
        activity?.onBackPressed()
    }

    fun onSelectProvider(
        binding: FragmentProductDeliveryBinding,
        bundle: Bundle
    ) {
        // The dialog is dismissed on every result, including a cancel.
        currentDialog.dismiss()
        // A non-OK result keeps the previously chosen provider and leaves the form unchanged.
        if (bundle.getActionCode() != Activity.RESULT_OK) return
        viewModel.provider = DialogPickUp.getProviderSelected(bundle)
        viewModel.providerId = viewModel.provider?.providerId
        with(binding) {
            tvAddressMedical.setText(viewModel.provider?.name)
            // The wait-call note is shown only when the provider has a non-blank deliveryNote.
            tvWaitCall.visibleOrGone(!viewModel.provider?.deliveryNote.isNullOrBlank())
            tvWaitCall.setText(viewModel.provider?.deliveryNote)
            // The confirm button is re-enabled here because a provider name is now shown.
            validatePickUp(binding)
        }
    }

    /**
     * Runs only after the view model reports that the save finished. The caller reads the result
     * with getDeliveryInfoExtra.
     */
    fun saveDelivery(deliveryInfo: DeliveryInfo?) {
        val bundle = Bundle().apply {
            putActionCode(Activity.RESULT_OK)
            putParcelable(EXTRA_DELIVERY, deliveryInfo)
        }
        setFragmentResult(bundle)
        activity?.onBackPressed()
    }

    @SuppressLint("SetTextI18n")
    fun showDelivery(
        binding: FragmentProductDeliveryBinding,
        delivery: DeliveryInfo?
    ) {
        // With no saved delivery, the form is prefilled from the patient profile. The note field
        // is left untouched.
        if (delivery == null) {
            //show default
            with(binding) {
                edtName.setText(viewModel.patient?.getFullName())

                edtPhone.setText(viewModel.patient?.phoneNumber)
                edtAddress.setText(viewModel.patient?.address)
                validateDelivery(binding)
            }
            return
        }
        // Setting the text also fires the shared watcher. The explicit call below still covers
        // fields whose text did not change.
        with(binding) {
            edtName.setText(delivery.name)
            edtPhone.setText(delivery.phone)
            edtAddress.setText(delivery.address)
            edtNote.setText(delivery.note)
            validateDelivery(binding)
        }
    }

    /**
     * The button is enabled only when the name and address are non-blank after trimming and the
     * phone passes ValidationUtil. For example, name "An", address "x" and an invalid phone show
     * tvPhoneError and keep the button disabled.
     */
    fun validateDelivery(binding: FragmentProductDeliveryBinding) {
        val isValidatePhoneNumber = ValidationUtil.validatePhone(binding.edtPhone.trim())
        binding.tvPhoneError.visibility = if (isValidatePhoneNumber) View.GONE else View.VISIBLE
        binding.tvConfirm.isEnabled = (binding.edtName.trim().isNotEmpty() &&
                isValidatePhoneNumber &&
                binding.edtAddress.trim().isNotEmpty())
    }

    /**
     * For pickup, the only requirement is that a provider name is shown in tvAddressMedical.
     */
    fun validatePickUp(binding: FragmentProductDeliveryBinding) {
        with(binding) {
            tvConfirm.isEnabled = !tvAddressMedical.text.isNullOrBlank()
            tvRequire.visibleOrGone(tvAddressMedical.text.isNullOrBlank())
        }
    }

}
