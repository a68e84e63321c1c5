/*
 * Reads the stored language from preferences and sends a language change to the server through
 * DataManager. On success it posts true to eventUpdateLanguage.
 */
package com.galvoro.evrovik.ui.language

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.remote.DataManager
import javax.inject.Inject
import mhealth.system.ContextSystem

class LanguageViewModel @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val pref: EvroVikPreference,
    private val dataManager: DataManager,
    val contextSystem: ContextSystem
) :
    BaseViewModel(schedulersFacade, application) {

    val eventUpdateLanguage = MutableLiveData<Boolean>()

    val currentLangCode = MutableLiveData<String>()

    /**
     * Reads the local preference only; updateLanguage below never writes it, so this value does
     * not change when a server update succeeds.
     */
    fun getLanguage() = pref.getLanguage()

    fun updateLanguage(language: String) {
        // Only onSuccess is given, so a failed call posts nothing to eventUpdateLanguage.
        runAPI(
            block = { dataManager.putLanguage(language) },
            onSuccess = {
                eventUpdateLanguage.postValue(true)
            })
    }
}
