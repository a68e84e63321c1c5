/*
 * Returns null for every item, including a null one.
 */
package com.evrovik.weight_mgmt.patient.data_settings

internal object NullItemKeyA : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
