/*
 * Forwards its VitalGoalInfo argument to `PreviewWeightGoalContent$lambda$43$lambda$42`, returning
 * that result as is.
 */
package com.evrovik.weight_mgmt.doctor

class DAVitalGoalsFragmentKtExternalSyntheticLambda16 () : Function1<VitalGoalInfo, Any?> {
  override operator fun invoke(p0: VitalGoalInfo): Any? {
    return `PreviewWeightGoalContent$lambda$43$lambda$42`(p0)
  }
}
