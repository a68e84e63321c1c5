/*
 * Immutable value holding one text string; equality compares only that text.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.viewobj

data class AISuggestionObjGS(val text: String)
