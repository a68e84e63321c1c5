/*
 * Immutable holder for header text; equality compares only that string.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.viewobj

data class HeaderObjGS(val text: String)
