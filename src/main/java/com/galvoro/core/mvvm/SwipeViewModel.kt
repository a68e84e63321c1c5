/*
 * Adds three public mutable Boolean flags to BaseViewModel: isFirstOpen starts true and the other
 * two start false.
 */
package com.galvoro.core.mvvm

import android.app.Application
import com.galvoro.core.util.SchedulersFacade

abstract class SwipeViewModel(schedulersFacade: SchedulersFacade, application: Application) :
    BaseViewModel(schedulersFacade, application) {
    var foreReset = false
    var isFirstOpen: Boolean = true
    var isSwipeRefresh = false
}
