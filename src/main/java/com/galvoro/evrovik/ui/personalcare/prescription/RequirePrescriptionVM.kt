/*
 * Holds a nullable list of shop products as order parameters; nothing in this class reads or
 * changes that list.
 */
package com.galvoro.evrovik.ui.personalcare.prescription

import android.app.Application

import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade

import javax.inject.Inject

class RequirePrescriptionVM @Inject constructor(schedulersFacade: SchedulersFacade, application: Application)
    : BaseViewModel(schedulersFacade, application) {

    internal var orderParams: List<ShopProduct>? = null
}
