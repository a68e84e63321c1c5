/*
 * Returns a fixed sample of three months of payments, newest first, flattened the same way as the
 * view model's list. Each month becomes its header, its rows, then a divider, giving 3 + 3 + 4 =
 * 10 elements.
 */
@file:JvmName("ClinicPaymentListingVMKt")

package com.galvoro.evrovik.ui.manacare.clinic_payment

import com.evrovik.entities.manacare.MNCClinicPaymentStatus

fun getMockData(): List<Any> {
    return listOf(
        ItemMonthPaymentVM("Jul 2022", listOf(ItemClinicPaymentVM("1", "Sunbeam Medical Family Practice".uppercase(), "Today 10:10", MNCClinicPaymentStatus.WAITING, "S$ 40.00"))),
        ItemMonthPaymentVM("Jun 2022", listOf(ItemClinicPaymentVM("2", "Sunbeam Medical Family Practice", "Jun 22, 2022 \u00b7 10:10", MNCClinicPaymentStatus.PAID, "S$ 200.00"))),
        ItemMonthPaymentVM("May 2022", listOf(ItemClinicPaymentVM("3", "Sunbeam Medical", "May 12, 2022 \u00b7 10:10", MNCClinicPaymentStatus.PAID, "S$ 200.00"), ItemClinicPaymentVM("4", "Sunbeam Medical", "May 12, 2022 \u00b7 10:10", MNCClinicPaymentStatus.PAID, "S$ 200.00")))
    ).flatMap {
        // Same layout as ClinicPaymentListingVM.buildData, so the mock matches real screens.
        listOf(it) + it.items + listOf(ItemSpaceDivider())
    }.toList()
}
