/*
 * Injectable view model for the meal-logging activity that adds nothing beyond BaseViewModel and
 * just passes its dependencies up.
 */
package com.evrovik.weight_mgmt.patient.meal

import android.app.Application
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import javax.inject.Inject

class LogMealActivityVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application
) : BaseViewModel(schedulersFacade, application)
