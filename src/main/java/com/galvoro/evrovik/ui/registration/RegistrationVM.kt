/*
 * Checks whether an app update is required, and records a skipped version, both through
 * forceUpdateTool. checkForceUpdate runs the version lookup on the IO dispatcher inside
 * viewModelScope and publishes the result through forceUpdateLD.
 */
package com.galvoro.evrovik.ui.registration

import android.app.Application
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.core.util.firebase.ForceUpdateTool
import com.galvoro.core.util.firebase.VersionCode
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.UserPrefs
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegistrationVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    val forceUpdateTool: ForceUpdateTool,
    val pref: EvroVikPreference,
    val userPref: UserPrefs,
) : BaseViewModel(schedulersFacade, application) {
    internal val forceUpdateLD = SingleLiveEvent<VersionCode>()

    fun checkForceUpdate() {
        viewModelScope.launch(context = coreErrorHandler) {
            // checkVersion runs on the IO dispatcher, so the result is published with postValue,
            // which hands it to the main thread, rather than set directly.
            withContext(Dispatchers.IO) {
                val versionCode = forceUpdateTool.checkVersion()
                forceUpdateLD.postValue(versionCode)
            }
        }
    }

    fun saveSkipUpgrade() = forceUpdateTool.saveLastSkipVersion()
}
