/*
 * Renders the user service section for the fixed patient id "3".
 */
package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.runtime.Composable

@Composable
private fun HeaderUserInterfaceCPLambda2() {
    UserServiceCP(patientId = "3")()
}
