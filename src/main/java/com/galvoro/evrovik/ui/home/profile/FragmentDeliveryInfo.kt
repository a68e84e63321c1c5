/*
 * Lists the user's delivery details and opens an edit screen for a tapped row, waiting for its
 * result. Each new value of deliveryInfoLV, whether observed at start or set from a returned edit
 * result, is passed to buildRows, and whatever the view model then publishes on rows is submitted
 * to the adapter. The edit screen is opened with showPageForResult under EDIT_DELIVERY_INFO, and
 * the result listener in setupViews uses the same key, so both must stay in step.
 */
package com.galvoro.evrovik.ui.home.profile

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.justSetup
import com.galvoro.evrovik.data.model.products.DeliveryInfo
import com.galvoro.evrovik.databinding.FragmentDeliveryInfoBinding
import com.galvoro.evrovik.databinding.ItemDeliveryInfomationBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2

class FragmentDeliveryInfo :
    BaseMVVMFragment<DeliveryInfoVM, AppVMPFP2, FragmentDeliveryInfoBinding>() {
    /**
     * Built lazily once, so setupViews and onClickItem use the same adapter; only view type 0 is
     * registered, so every row is bound by DeliveryInfoVH.
     */
    private val adapter by lazy {
        MultipleTypeAdapter.Builder().apply {
            register(0, DeliveryInfoVH::class) { itemBinding: ItemDeliveryInfomationBinding ->
                DeliveryInfoVH(itemBinding, ::onClickItem)
            }
        }.build()
    }

    override val setupViews: FragmentDeliveryInfoBinding.() -> Unit = {
        root.safeAreaPadding()
        toolBar.setNavigationOnClickListener {
            sendToNav {
                it.goBack()
            }
        }
        rvMain.justSetup(LinearLayoutManager(context), adapter)
        registerFragmentResultListener(EDIT_DELIVERY_INFO) { s, b ->
            onResult(s, b)
        }
    }

    override fun doObserver(): DeliveryInfoVM.() -> Unit {
        return {
            observeLV(rows) {
                adapter.submitList(it)
            }
            // A new delivery info value is not shown directly; buildRows is expected to publish
            // rows, which the observer above submits to the adapter.
            observeLV(deliveryInfoLV) {
                viewModel.buildRows(it)
            }
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ProfileDeliveryInfo")
    }

    fun onClickItem(pos: Int) {
        // The original item at pos is cast to DeliveryInfo, so a row backed by any other type
        // would throw ClassCastException.
        val deliveryInfo = adapter.getOriginal(pos) as DeliveryInfo
        val bundle = FragmentEditDeliveryInfo.newArgs(deliveryInfo)
        showPageForResult(EDIT_DELIVERY_INFO, FragmentEditDeliveryInfo::class, bundle)
    }

    private fun onResult(
        s: String,
        bundle: Bundle
    ) {
        // If the bundle holds no DeliveryInfo, the current value is kept and the list is not
        // rebuilt.
        FragmentEditDeliveryInfo.getDeliveryInfo(bundle)?.let {
            viewModel.deliveryInfoLV.value = it
        }
    }

    companion object {
        const val EDIT_DELIVERY_INFO = "edit_delivery_info"
    }
}
