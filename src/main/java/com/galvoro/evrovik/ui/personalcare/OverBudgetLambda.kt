/*
 * Boolean callback that calls showManaCareOverBudget on the bound fragment.
 */
package com.galvoro.evrovik.ui.personalcare

private class OverBudgetLambda(private val fragment: ConfirmBuyProductsFragment) : Function1<Boolean, Unit> {
    override fun invoke(isOverBudget: Boolean) {
        fragment.showManaCareOverBudget()
    }
}
