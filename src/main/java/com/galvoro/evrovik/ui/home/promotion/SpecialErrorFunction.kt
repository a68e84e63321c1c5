/*
 * Passes each CustomError it receives directly to the fragment's showSpecialError, with no
 * filtering.
 */
package com.galvoro.evrovik.ui.home.promotion

import com.galvoro.evrovik.utils.CustomError

private class SpecialErrorFunction(
    private val fragment: ConsultPaymentDetailFragment
) : (CustomError) -> Unit {
    override fun invoke(error: CustomError) {
        fragment.showSpecialError(error)
    }
}
