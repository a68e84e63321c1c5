/*
 * Calls `PreviewWeightGoalContent$lambda$45$lambda$44` with the received VitalGoalInfo and returns
 * its result unchanged.
 */
package com.evrovik.weight_mgmt.doctor

class DAVitalGoalsFragmentKtExternalSyntheticLambda17 () : Function1<VitalGoalInfo, Any?> {
  override operator fun invoke(p0: VitalGoalInfo): Any? {
    return `PreviewWeightGoalContent$lambda$45$lambda$44`(p0)
  }
}
