/*
 * Simple support screen: applies safe-area padding, wires the toolbar back action, and opens a
 * fixed chat link when the contact button is pressed.
 */
package com.galvoro.evrovik.ui.home

import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v3.BaseMVVMFragment
import com.galvoro.core.util.IntentUtils
import com.galvoro.core.util.startIntentSafely
import com.galvoro.evrovik.databinding.FragmentOnlineSupportBinding

class HomeOnlineSupportFragment : BaseMVVMFragment<BaseViewModel, FragmentOnlineSupportBinding>() {

    override val setupViews: (FragmentOnlineSupportBinding) -> Unit = {
        it.root.safeAreaPadding()
        setupTriggerBack(it.toolBar)
        it.btnContact.setOnClickListener { onClickContactUs() }
    }

    private fun onClickContactUs() {
        // The link is hard-coded here, so changing the contact target means editing this string.
        startIntentSafely(IntentUtils.getOpenLink("https://wa.me/0000000000"))
    }
}
