/*
 * Wraps a no-argument callback so that invoking this object simply runs it.
 */
package com.galvoro.evrovik.ui.manacare

class EmployeePlanFragmentLambda3(val `$goBack`: Function0<Unit>) : Function0<Unit> {
  override operator fun invoke() {
    `$goBack`.invoke()
  }
}
