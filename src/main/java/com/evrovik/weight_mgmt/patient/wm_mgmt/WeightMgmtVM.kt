/*
 * Reads the welcome flag from the preference store when the view model is built, and posts the
 * result once through a single-shot live event for observers.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import android.app.Application

import com.evrovik.weight_mgmt.pref.WMPref
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.execute
import com.galvoro.core.livedata.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.flow.flow

class WeightMgmtVM @Inject constructor(application: Application,
                                       private val pref: WMPref) : BaseViewModel(application) {


    internal val isShownLD = SingleLiveEvent<Boolean>()

    init {
        checkShowWelcome()
    }

    fun checkShowWelcome() {
        execute(flow {
            emit(pref.isShowWelcomeWeightManagement())
        }, {
            // On a false reading the save call runs first, and the same false value is still
            // posted afterwards.
            if (!it) {
                pref.saveShowWelcomeWeightManagement()
            }
            isShownLD.postValue(it)
        })
    }
}
