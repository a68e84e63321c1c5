/*
 * Accepts any value, including null, and ignores it without any effect.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

class EmptyConsumer2 : (Any?) -> Unit {
    override fun invoke(it: Any?): Unit {}
}
