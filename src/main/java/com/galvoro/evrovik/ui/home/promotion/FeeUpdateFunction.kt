/*
 * Adapts the fragment's onFeeUpdate to a (ConfigFee?) -> Unit function, passing a null fee through
 * unchanged.
 */
package com.galvoro.evrovik.ui.home.promotion

import com.galvoro.chatv2.model.settings.ConfigFee

private class FeeUpdateFunction(
    private val fragment: ConsultPaymentDetailFragment
) : (ConfigFee?) -> Unit {
    override fun invoke(fee: ConfigFee?) {
        fragment.onFeeUpdate(fee)
    }
}
