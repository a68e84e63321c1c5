/*
 * An action that does nothing when invoked, for places requiring a callback.
 */
package com.evrovik.weight_mgmt.patient.meal

internal class NoOpAction() : Function0<Unit> {
  override fun invoke() {
  }
}
