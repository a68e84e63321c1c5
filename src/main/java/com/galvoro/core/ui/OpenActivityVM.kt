/*
 * A view model that starts a version check as soon as it is created. The check runs on the IO
 * dispatcher, and its result is posted to forceUpdateLV for the screen to observe. The coroutine
 * is launched with coreErrorHandler in its context. saveSkipUpgrade lets the screen record a
 * skipped upgrade.
 */
package com.galvoro.core.ui

import android.app.Application
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.core.util.firebase.ForceUpdateTool
import com.galvoro.core.util.firebase.VersionCode
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.ViewModelAssistedFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OpenActivityVM @AssistedInject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val forceUpdateTool: ForceUpdateTool,
    @Assisted val args: ViewModelArgs
) :
    BaseViewModel(schedulersFacade, application) {

    /**
     * Receives whatever checkVersion returns, null included. It is internal, so only this module
     * can observe it.
     */
    internal val forceUpdateLV = SingleLiveEvent<VersionCode?>()

    init {
        checkUpgrade()
    }

    fun checkUpgrade() {
        viewModelScope.launch(coreErrorHandler) {
            // Both the check and the post happen off the main thread, so postValue is used instead
            // of setValue.
            withContext(Dispatchers.IO) {
                val version = forceUpdateTool.checkVersion()
                forceUpdateLV.postValue(version)
            }
        }
    }

    fun saveSkipUpgrade() {
        forceUpdateTool.saveLastSkipVersion()
    }

    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<OpenActivityVM>
}
