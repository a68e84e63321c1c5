/*
 * Delegates each VitalGoalInfo to `PreviewWeightGoalContent$lambda$47$lambda$46` and passes back
 * its return value.
 */
package com.evrovik.weight_mgmt.doctor

class DAVitalGoalsFragmentKtExternalSyntheticLambda18 () : Function1<VitalGoalInfo, Any?> {
  override operator fun invoke(p0: VitalGoalInfo): Any? {
    return `PreviewWeightGoalContent$lambda$47$lambda$46`(p0)
  }
}
