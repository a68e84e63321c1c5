/*
 * Edits one delivery record: the record arrives in the arguments, is stored in deliveryInfoLV and
 * copied into the name, address and phone inputs by the observer. Save validates the three
 * required inputs before calling saveDelivery; bottomLoading then drives the loading widget, and
 * when loading ends onEndLoading leaves the screen. Leaving by any path goes through
 * onBackHandled, which posts deliveryInfoLV's current value as the fragment result under
 * DELIVERY_INFO before navigating back.
 */
package com.galvoro.evrovik.ui.home.profile

import android.os.Bundle
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.evrovik.data.model.products.DeliveryInfo
import com.galvoro.evrovik.databinding.FragmentEditDeliveryInfomationBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.custom.WidgetLoadingSuccess

class FragmentEditDeliveryInfo :
    BaseMVVMFragment<DeliveryInfoVM, AppVMPFP2, FragmentEditDeliveryInfomationBinding>(),
    WidgetLoadingSuccess.OnLoadingListener {

    override val setupViews: FragmentEditDeliveryInfomationBinding.() -> Unit = {
        root.safeAreaPadding()
        toolBar.setNavigationOnClickListener {
            // Leaving through the toolbar still posts a result, carrying whatever deliveryInfoLV
            // holds at that moment.
            onBackHandled()
        }

        btnSave.onClick {
            this@FragmentEditDeliveryInfo.checkData()
        }
        loading.addListener(this@FragmentEditDeliveryInfo)
    }

    /**
     * Each field is flagged on its own before the combined check, so all empty fields are marked
     * at once; for example, an empty name and phone are both flagged.
     */
    private fun checkData() = binding!!.let {
        it.ipName.showRequire(it.ipName.isEmptyValue())
        it.ipAddress.showRequire(it.ipAddress.isEmptyValue())
        it.ipPhone.showRequire(it.ipPhone.isEmptyValue())
        if (it.ipName.isEmptyValue() || it.ipAddress.isEmptyValue() || (it.ipPhone.isEmptyValue())) {
            return@let
        }
        viewModel.saveDelivery(it.ipName.getText(), it.ipAddress.getText(), it.ipPhone.getText())
    }

    override fun doObserver(): DeliveryInfoVM.() -> Unit {
        return {
            observeLV(deliveryInfoLV) {
                // binding!! assumes this observer only runs while the view exists.
                setupView(binding!!, it)
            }
            observeLV(bottomLoading){
                binding!!.loading.setStatus(it)
            }
        }
    }

    override fun onEndLoading() {
        onBackHandled()
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("EditDeliveryInfo")
    }

    fun setupView(
        binding: FragmentEditDeliveryInfomationBinding,
        deliveryInfo: DeliveryInfo?
    ) {
        // A null record leaves the inputs unchanged, for example when the arguments carried no
        // DeliveryInfo.
        deliveryInfo ?: return
        binding.let {
            it.ipName.setInputText(deliveryInfo.name)
            it.ipAddress.setInputText(deliveryInfo.address)
            it.ipPhone.setInputText(deliveryInfo.phone)
        }


    }

    override fun extractData(bundle: Bundle) {
        viewModel.deliveryInfoLV.value = bundle.getParcelable(DELIVERY_INFO)
    }

    override fun onBackHandled(): Boolean {
        // The result bundle is built by newArgs, so the caller reads it back with getDeliveryInfo
        // under the same key; returning true marks the back press as handled.
        setFragmentResult(newArgs(viewModel.deliveryInfoLV.value))
        sendToNav {
            it.goBack()
        }
        return true
    }

    companion object {
        const val DELIVERY_INFO = "delivery_info"

        fun newArgs(deliveryInfo: DeliveryInfo?): Bundle {
            return Bundle().apply {
                putParcelable(DELIVERY_INFO, deliveryInfo)
            }
        }

        fun getDeliveryInfo(bundle: Bundle): DeliveryInfo? {
            return bundle.getParcelable(DELIVERY_INFO)
        }
    }

    override fun onDestroyView() {
        // Callbacks are removed before super.onDestroyView, while binding is still available.
        binding!!.loading.removeAllCallback()
        super.onDestroyView()
    }
}
