/*
 * Wraps a nullable endpoint string, kept private to the class.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

class UrlTools(
    private val endPoint: String?
) {

}
