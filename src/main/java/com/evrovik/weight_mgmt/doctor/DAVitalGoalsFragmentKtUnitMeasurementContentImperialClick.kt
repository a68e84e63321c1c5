/*
 * On a click, asks the fragment's view model to switch to imperial units, unless the click is
 * debounced.
 */
package com.evrovik.weight_mgmt.doctor

import com.galvoro.units_of_measurement.UnitMeasurement
import kotlin.jvm.internal.Ref

// Ignores a click that comes within `$delay` ms of the previous one.
class DAVitalGoalsFragmentKtUnitMeasurementContentImperialClick (
  val `$timeClick`: Ref.LongRef,
  val `$delay`: Long,
  val `$this_UnitMeasurementContentImperial`: DAVitalGoalsFragment
) : () -> Unit {
  override operator fun invoke() {
    val currentMil: Long = System.currentTimeMillis()
    // The comparison is strict: a click exactly `$delay` ms after the last one is still ignored.
    if (currentMil - `$timeClick`.element > `$delay`) {
      `$this_UnitMeasurementContentImperial`.viewModel.changeUnitMeasurement(UnitMeasurement.IMPERIAL)
    }
    // Updated even for ignored clicks: with a 500 ms delay, taps every 300 ms stay ignored.
    `$timeClick`.element = currentMil
  }
}
