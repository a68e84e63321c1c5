/*
 * Hands the search text to topBarFindDrShareDataLambda10, returning its result unchanged.
 */
package com.evrovik.weight_mgmt.patient.data_settings

internal class TopBarSearchLambda : (String) -> Any? {
    override fun invoke(p1: String): Any? = topBarFindDrShareDataLambda10(p1)
}
