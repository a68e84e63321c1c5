package com.evrovik.manaforum.mvvm

import ai.dordevik.anurasdk.output.c20.d0
import android.app.Application
import com.galvoro.core.mvvm.BaseViewModel

abstract class SwipeViewModel(
    schedulersFacade: d0,
    application: Application
) : BaseViewModel(schedulersFacade, application) {

    /**
     * Defaults are enabled, not busy and not finished.
     */
    var enabled: Boolean = true
    var busy: Boolean = false
    var finished: Boolean = false

}
