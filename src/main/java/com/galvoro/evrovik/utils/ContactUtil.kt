/*
 * Holds the support and pharmacy order email addresses as constants.
 */
package com.galvoro.evrovik.utils

object ContactUtil {

    const val DEFAULT_SUPPORT_EMAIL = "support@app.example"

    const val MANAPHARMA_ORDER_EMAIL = "pharmacy.order@app.example"

}
