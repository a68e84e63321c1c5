/*
 * Passes the search string to findDrShareDataContentLambda4 and returns its result.
 */
package com.evrovik.weight_mgmt.patient.data_settings

internal class SearchTermLambda : (String) -> Any? {
    override fun invoke(p1: String): Any? = findDrShareDataContentLambda4(p1)
}
