/*
 * Holds the intro screen's view model, which adds nothing to BaseViewModel beyond exposing the
 * injected EvroVikPreference as the public pref property.
 */
package com.galvoro.evrovik.ui.intro

import android.app.Application
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.EvroVikPreference
import javax.inject.Inject

class IntroConsultVM @Inject constructor(
        schedulersFacade: SchedulersFacade,
        application: Application,
        val pref: EvroVikPreference,

) : BaseViewModel(schedulersFacade, application) {

}
