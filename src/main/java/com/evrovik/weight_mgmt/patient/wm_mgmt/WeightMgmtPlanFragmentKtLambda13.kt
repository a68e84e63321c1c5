/*
 * Wraps a Kotlin lambda as a Function0 class, forwarding each invoke call straight to it.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

internal class WeightMgmtPlanFragmentKtLambda13(private val function: () -> Unit) :
 Function0<Unit> {
 override fun invoke() {
 function.invoke()
 }
}
