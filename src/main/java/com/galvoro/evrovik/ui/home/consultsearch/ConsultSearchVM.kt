/*
 * Holds no state of its own; it only gets its constructor dependencies by injection and passes
 * them to BaseViewModel.
 */
package com.galvoro.evrovik.ui.home.consultsearch

import android.app.Application
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import javax.inject.Inject

class ConsultSearchVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application
) : BaseViewModel(schedulersFacade, application)
