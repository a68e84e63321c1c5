/*
 * Groups the inputs for the clinic search tab: the tab's own state, the root search state,
 * location data and click callbacks.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.tabclinic

import android.location.Location

import com.evrovik.entities.global_search.ClinicGS
import com.galvoro.evrovik.ui.home.globalsearchv2.IGlobalSearchV2RootUIState

/**
 * With no arguments, permission is false, the location is null and both callbacks do nothing.
 */
class GlobalSearchClinicContent(
    internal val viewModel: IGlobalSearchTabClinicUIState,
    internal val rootVM: IGlobalSearchV2RootUIState,
    internal val hasPermission: Boolean = false,
    internal val myLocation: Location? = null,
    internal val onClickChangeLocation: () -> Unit = {},
    internal val onClickClinic: (ClinicGS) -> Unit = {},
)
