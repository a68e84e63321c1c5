package com.evrovik.manasocial.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.evrovik.manasocial.R
import com.galvoro.compose.toResStr
import com.galvoro.compose.common.AppButtonBlue

@Composable
private fun ProfileDoctorNetworkBottomBar(vm: ISocialProfileVM, modifier: Modifier = Modifier) {
    // The doctor action provider draws this bar and is handed the view model.
    vm.doctorActionProvider.DoctorNetworkView(modifier, vm)
}

@Composable
private fun ProfileProviderBottomBar(
    vm: ISocialProfileVM,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // Collection pauses while the lifecycle is below STARTED, so the teleconsult button only
        // updates while visible.
        val enableConsult by vm.drEnableConsult.collectAsStateWithLifecycle()
        // When consult is off, only the clinic-visit button is shown, and its weight of 1 lets it
        // fill the whole row. With both shown, they split the width evenly.
        if (enableConsult) {
            AppButtonBlue(
                text = R.string.social_teleconsult.toResStr(),
                modifier = Modifier.weight(1f),
                tag = "btn_teleconsult",
            ) { vm.sendEvent(ProfileEvent.TeleConsult) }
        }
        AppButtonBlue(
            text = R.string.social_clinic_visit.toResStr(),
            modifier = Modifier.weight(1f),
            tag = "btn_clinic_visit",
        ) { vm.sendEvent(ProfileEvent.ClinicVisit) }
    }
}
