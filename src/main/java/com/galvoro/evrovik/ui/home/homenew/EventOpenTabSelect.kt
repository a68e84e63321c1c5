/*
 * Immutable holder for one MainTab, with data class equality and copy.
 */
package com.galvoro.evrovik.ui.home.homenew

data class EventOpenTabSelect(
	val tab: MainTab
)
