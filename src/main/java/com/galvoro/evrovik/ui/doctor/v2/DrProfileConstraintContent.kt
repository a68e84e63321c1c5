/*
 * Builds the ConstraintLayout content for the doctor profile screen. The footer is always placed.
 * The header is added only when doctor state holds a value, and it is constrained relative to the
 * footer. The lambda records helpersHashCode before emitting its children and compares it
 * afterwards, so onLayoutChanged fires only when composition changed the helper set.
 */
package com.galvoro.evrovik.ui.doctor.v2

import ai.dordevik.anurasdk.output.b3.u0
import ai.dordevik.anurasdk.output.e60.u
import ai.dordevik.anurasdk.output.e60.v
import ai.dordevik.anurasdk.output.e60.w
import ai.dordevik.anurasdk.output.u3.l0
import ai.dordevik.anurasdk.output.g2.i

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.evrovik.entities.iam.clinic.IamClinic

/**
 * The function returns a lambda instead of emitting UI, so the caller must run it inside a
 * ConstraintLayoutScope where createRefs, constrainAs and helpersHashCode resolve.
 */
@Composable
private fun drProfileConstraintContent(
    onLayoutChanged: () -> Unit,
    viewModel: DrProfileVM,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    doctorState: u0,
    clinicsState: u0,
    onDoctorAction: () -> Unit,
    onClinicClick: (IamClinic) -> Unit,
    isLoadingState: u0,
): @Composable ConstraintLayoutScope.() -> Unit = {
    val previousHelpersHashCode = helpersHashCode
    val (footerConstraintRef) = createRefs()
    doctorState.value?.let { doctor ->
        val headerConstraintRef = createRef()
        // The constraint block is remembered per footer reference, so recomposition reuses it
        // until that reference changes.
        val headerConstraintModifier = Modifier.constrainAs(
            headerConstraintRef,
            remember(footerConstraintRef) { u(footerConstraintRef) },
        )
        // The header receives the current clinics, doctor and loading values read from state, plus
        // the click callbacks.
        drProfileHeaderSection(
            modifier = headerConstraintModifier,
            clinics = clinicsState.value,
            doctor = doctor,
            isLoading = isLoadingState.value,
            onClinicAction = onDoctorAction,
            onClinicClick = onClinicClick,
            onPageChanged = v(viewModel = viewModel),
        )
    }
    drProfileFooterSection(
        modifier = Modifier
            .constrainAs(footerConstraintRef, w.a_4)
            .background(
                l0.e_3,
                i.c(
                    topStart = 10.dp,
                    topEnd = 10.dp,
                ),
            )
            .padding(16.dp),
        viewModel = viewModel,
        onPrimaryClick = onPrimaryClick,
        onSecondaryClick = onSecondaryClick,
    )
    // Helpers added or removed during composition require a new layout pass
    if (helpersHashCode != previousHelpersHashCode) {
        onLayoutChanged.invoke()
    }
}
