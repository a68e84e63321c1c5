/*
 * Keeps four stored composable lambdas. Each one stacks a BottomSheetHeader above IntroContent in
 * a top-aligned, start-aligned Column for one fixed MNCServiceType. None takes parameters or
 * shares state, so each draws the same layout every time it runs.
 */
package com.galvoro.evrovik.ui.manacare.intro_service

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.evrovik.entities.manacare.MNCServiceType

// Intro sheet content (header with a no-op dismiss, then the intro) for each service type
internal object `ComposableSingletons$IntroServiceBottomSheetKt` {

    val lambda_1: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header and body get the same service type, so their content matches; changing one
            // call without the other would pair one service's header with another service's intro.
            BottomSheetHeader(MNCServiceType.CLINICS) {
            }
            IntroContent(MNCServiceType.CLINICS)
        }
    }

    val lambda_2: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BottomSheetHeader(MNCServiceType.CLAIM) {
            }
            IntroContent(MNCServiceType.CLAIM)
        }
    }

    val lambda_3: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BottomSheetHeader(MNCServiceType.CLINIC_PAYMENT) {
            }
            IntroContent(MNCServiceType.CLINIC_PAYMENT)
        }
    }

    val lambda_4: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SCAN_QR is the last of the four. A new service type needs its own lambda written out
            // here, because none is generated from a loop.
            BottomSheetHeader(MNCServiceType.SCAN_QR) {
            }
            IntroContent(MNCServiceType.SCAN_QR)
        }
    }
}
