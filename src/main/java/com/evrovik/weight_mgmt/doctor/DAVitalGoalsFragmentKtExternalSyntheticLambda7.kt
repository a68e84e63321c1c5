/*
 * Keeps every argument of one WeightGoalContent call so the same call can be made again later: the
 * fragment, the goal, the goal list, two flags, the click and edit callbacks, the unit measurement
 * and both `$changed` values. Invoking it with a Composer and an Int sends all captured values,
 * unchanged and in order, to `WeightGoalContent$lambda$4`, with the composer and the Int added
 * last.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.runtime.Composer
import com.galvoro.units_of_measurement.UnitMeasurement

// Re-runs WeightGoalContent with the captured arguments when its scope recomposes.
class DAVitalGoalsFragmentKtExternalSyntheticLambda7 public constructor(
  val `$fragment`: DAVitalGoalsFragment,
  val `$info`: VitalGoalInfo,
  val `$goalList`: List<VitalGoalInfo?>,
  val `$isTimeReachedMax`: Boolean,
  val `$isDnrFromDateFirst`: Boolean,
  val `$addGoal`: () -> Unit,
  val `$quickSetting`: () -> Unit,
  val `$clickWeight`: () -> Unit,
  val `$clickWaist`: () -> Unit,
  val `$onGoalSelected`: (VitalGoalInfo) -> Unit,
  val `$onDateSelected`: (VitalGoalInfo) -> Unit,
  val `$onWeightChanged`: (VitalGoalInfo) -> Unit,
  val `$onWaistChanged`: (VitalGoalInfo) -> Unit,
  val `$onTitleChanged`: (VitalGoalInfo) -> Unit,
  val `$deleteGoal`: () -> Unit,
  val `$onSave`: (VitalGoalInfo) -> Unit,
  val `$measurement`: UnitMeasurement,
  val `$changed`: Int,
  val `$changed1`: Int
) : (Composer, Int) -> Unit
{
  // `force` is never read here; it is only passed on after the composer.
  public override operator fun invoke(composer: Composer, force: Int) {
    // The order must match `WeightGoalContent$lambda$4` exactly; many callbacks share a type, so a
    // swap would still compile but wire the wrong handler.
    `WeightGoalContent$lambda$4`(`$fragment`,
                                 `$info`,
                                 `$goalList`,
                                 `$isTimeReachedMax`,
                                 `$isDnrFromDateFirst`,
                                 `$addGoal`,
                                 `$quickSetting`,
                                 `$clickWeight`,
                                 `$clickWaist`,
                                 `$onGoalSelected`,
                                 `$onDateSelected`,
                                 `$onWeightChanged`,
                                 `$onWaistChanged`,
                                 `$onTitleChanged`,
                                 `$deleteGoal`,
                                 `$onSave`,
                                 `$measurement`,
                                 `$changed`,
                                 `$changed1`,
                                 composer,
                                 force)
  }
}
