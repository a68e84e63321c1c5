/*
 * Adds three mutable flags (enabled, busy, finished) to the base view model for subclasses to
 * share; nothing here reads or changes them.
 */
package com.evrovik.manaforum.mvvm

import com.galvoro.core.util.SchedulersFacade
import android.app.Application
import com.galvoro.core.mvvm.BaseViewModel

abstract class SwipeViewModel(
    schedulersFacade: SchedulersFacade,
    application: Application
) : BaseViewModel(schedulersFacade, application) {

    var enabled: Boolean = true
    var busy: Boolean = false
    var finished: Boolean = false

}
