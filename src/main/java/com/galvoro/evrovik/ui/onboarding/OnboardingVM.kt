package com.galvoro.evrovik.ui.onboarding

import android.app.Application
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.UserPrefs

class OnboardingVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    val mEvroVikPreference: EvroVikPreference,
    val userPrefs: UserPrefs,
) : BaseViewModel(schedulersFacade, application) {

    /**
     * Writes the flag to EvroVikPreference. The fragment passes false both on Skip and when
     * finishing the last page.
     */
    fun setShowOnboarding(isShow: Boolean) {
        mEvroVikPreference.setShowOnboarding(isShow)
    }

}
