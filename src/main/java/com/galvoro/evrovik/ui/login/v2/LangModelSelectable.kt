/*
 * Wraps a language option with whether it is currently the selected one.
 */
package com.galvoro.evrovik.ui.login.v2

data class LangModelSelectable(
    val model: LangModel,
    val selected: Boolean
)
