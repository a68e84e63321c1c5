/*
 * Binds one medication approach config to a handler so that the pair can run as a no-argument
 * callback.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import com.evrovik.entities.marketplace.WMMedicationApproachConfig

class ConfigCallback16(
  val function: (WMMedicationApproachConfig) -> Unit,
  val config: WMMedicationApproachConfig,
) : () -> Unit {
    override fun invoke(): Unit = function(config)
}
