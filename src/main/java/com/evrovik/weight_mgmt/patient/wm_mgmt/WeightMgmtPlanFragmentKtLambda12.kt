/*
 * Provides a placeholder Function0 whose invocation leaves all state untouched.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

internal class WeightMgmtPlanFragmentKtLambda12 : Function0<Unit> {
 override fun invoke() {
 // No-op callback.
 }
}
