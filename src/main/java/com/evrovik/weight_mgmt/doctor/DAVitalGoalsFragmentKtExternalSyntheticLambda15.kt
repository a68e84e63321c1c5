/*
 * Hands the given VitalGoalInfo to `PreviewWeightGoalContent$lambda$41$lambda$40` and returns
 * whatever it returns.
 */
package com.evrovik.weight_mgmt.doctor

class DAVitalGoalsFragmentKtExternalSyntheticLambda15 () : Function1<VitalGoalInfo, Any?> {
  override operator fun invoke(p0: VitalGoalInfo): Any? {
    return `PreviewWeightGoalContent$lambda$41$lambda$40`(p0)
  }
}
