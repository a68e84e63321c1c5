/*
 * Gives the fragment the injected WMActionProvider, which it uses to send consult requests.
 */
package com.evrovik.weight_mgmt.patient

import android.app.Application
import com.evrovik.weight_mgmt.provider.WMActionProvider
import com.galvoro.compose.BaseViewModel
import javax.inject.Inject

class ListDrConnectedFragmentVM @Inject constructor(
    application: Application,
    internal val wmAction: WMActionProvider
) : BaseViewModel(application)
