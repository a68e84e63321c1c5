/*
 * Passes each VitalGoalInfo to `PreviewWeightGoalContent$lambda$39$lambda$38` and returns that
 * call's result unchanged.
 */
package com.evrovik.weight_mgmt.doctor

class DAVitalGoalsFragmentKtExternalSyntheticLambda14 () : Function1<VitalGoalInfo, Any?> {
  override operator fun invoke(p0: VitalGoalInfo): Any? {
    return `PreviewWeightGoalContent$lambda$39$lambda$38`(p0)
  }
}
