/*
 * An empty injectable view model used as IntroWMFragment's view model type.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import android.app.Application

import com.galvoro.compose.BaseViewModel

import javax.inject.Inject

class IntroWMVM @Inject constructor(application: Application) :
    BaseViewModel(application) {

}
