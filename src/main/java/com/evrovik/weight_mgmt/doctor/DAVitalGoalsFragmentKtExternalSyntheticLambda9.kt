/*
 * Sends each VitalGoalInfo to `PreviewWeightGoalContent$lambda$51$lambda$50` and returns that
 * call's result unchanged.
 */
package com.evrovik.weight_mgmt.doctor

class DAVitalGoalsFragmentKtExternalSyntheticLambda9 () : Function1<VitalGoalInfo, Any?> {
  override operator fun invoke(p0: VitalGoalInfo): Any? {
    return `PreviewWeightGoalContent$lambda$51$lambda$50`(p0)
  }
}
