/*
 * Holds state in MutableStateFlows, three Boolean? flags and one Status?, each starting at null so
 * collectors can tell an unset value from false. shouldRecheck is a plain var, so changing it
 * notifies nobody.
 */
package com.galvoro.chat.v2.ui.request

import android.app.Application

import com.galvoro.compose.BaseViewModel
import com.galvoro.core.mvvm.Status

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

@Deprecated(message = "PermissionConsultActivity is deprecated")
class PermissionConsultVM @Inject constructor(application: Application) : BaseViewModel(application) {
    internal var shouldRecheck: Boolean = false

    internal val enableCamera = MutableStateFlow<Boolean?>(null)

    internal val enableMicrophone = MutableStateFlow<Boolean?>(null)

    internal val enableNoti = MutableStateFlow<Boolean?>(null)

    internal val bottomButtonStatus = MutableStateFlow<Status?>(null)
}
