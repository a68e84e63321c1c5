/*
 * Handles the primary button. For a patient who is not verified, it asks the view model to change
 * trust for the shown doctor. Any other user finishes the fragment with a result bundle.
 */
package com.galvoro.evrovik.ui.doctor.v2

import ai.dordevik.anurasdk.output.c20.f0

import com.evrovik.entities.iam.doctor.IamDoctor

@Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
internal fun DrProfileFragment.onPrimaryClick() {
    if (viewModel.dataManager.iam.isPatient()) {
        if (viewModel.dataManager.iam.currentPatient()?.isVerified() != true) {
            val trusted = viewModel.isTrusted.value as Boolean
            val isPatientFullyVerifiedAndTrusted = viewModel.dataManager.iam.currentPatient().let { patient ->
                patient?.isVerified() == true && trusted
            }
            if (!isPatientFullyVerifiedAndTrusted) {
                // The elvis return leaves without a call when no doctor is loaded. Otherwise the
                // stored trusted value is sent inverted, so false becomes true.
                viewModel.trustDoctor(
                    doctor = (viewModel.doctorState.value as IamDoctor?) ?: return,
                    trusted = trusted.not(),
                )
            }
        }
    } else {
        setResultAndFinish(f0.a(this))
    }
}
