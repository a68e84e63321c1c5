/*
 * Forwards a nullable description, null included, to the fragment's showSurchargeFeeInfo.
 */
package com.galvoro.evrovik.ui.home.promotion

private class SurchargeFeeInfoFunction(
    private val fragment: ConsultPaymentDetailFragment
) : (String?) -> Unit {
    override fun invoke(desc: String?) {
        fragment.showSurchargeFeeInfo(desc)
    }
}
