/*
 * Returns null for any non-null item it is given.
 */
package com.evrovik.weight_mgmt.patient.data_settings

internal object NullItemKeyB : (Any) -> Any? {
    override fun invoke(item: Any): Any? = null
}
