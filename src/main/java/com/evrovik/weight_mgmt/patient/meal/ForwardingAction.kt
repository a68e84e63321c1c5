/*
 * Wraps another no-argument action and runs it unchanged when invoked.
 */
package com.evrovik.weight_mgmt.patient.meal

internal class ForwardingAction(
  private val action: Function0<Unit>,
) : Function0<Unit> {
  override fun invoke() {
    action()
  }
}
