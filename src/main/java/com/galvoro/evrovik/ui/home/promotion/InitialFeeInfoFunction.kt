/*
 * Forwards each nullable description string, null included, to the fragment's showInitialFeeInfo.
 */
package com.galvoro.evrovik.ui.home.promotion

private class InitialFeeInfoFunction(
    private val fragment: ConsultPaymentDetailFragment
) : (String?) -> Unit {
    override fun invoke(desc: String?) {
        fragment.showInitialFeeInfo(desc)
    }
}
