/*
 * A guidelines view model with no members of its own; it passes both dependencies straight to
 * BaseViewModel.
 */
package com.galvoro.evrovik.ui.teleconsult.art

import android.app.Application
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade

class ArtGuidelinesVM(
    schedulersFacade: SchedulersFacade,
    application: Application
) : BaseViewModel(
    schedulersFacade,
    application
)
