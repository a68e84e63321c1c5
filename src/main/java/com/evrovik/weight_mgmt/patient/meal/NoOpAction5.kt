/*
 * An empty action, usable wherever a no-argument callback must be supplied.
 */
package com.evrovik.weight_mgmt.patient.meal

private class NoOpAction5() : Function0<Unit> {
  override fun invoke() {
  }
}
