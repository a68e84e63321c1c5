/*
 * Shows delivery status inside the activity's child navigation, with the root padded for the safe
 * area. The toolbar's navigation icon goes back within that navigation. The support button opens
 * OnlineSupportFragment in a separate activity built by OpenActivity2.
 */
package com.galvoro.evrovik.ui.personalcare.delivery

import androidx.lifecycle.ViewModelProvider
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.databinding.DeliveryStatusFragmentBinding
import com.galvoro.evrovik.ui.personalcare.support.OnlineSupportFragment

class DeliveryStatusFragment :
    BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory, DeliveryStatusFragmentBinding>() {

    override val setupViews: DeliveryStatusFragmentBinding.() -> Unit = {
        root.safeAreaPadding()
        toolbar.setNavigationOnClickListener {
            // Back is sent to the navigator rather than finishing the activity here.
            sendToNav { it.goBack() }
        }
        btnSupport.onClickWithDelay {
            startActivity(OpenActivity2.getIntent(context, OnlineSupportFragment::class.java))
        }
    }
}
