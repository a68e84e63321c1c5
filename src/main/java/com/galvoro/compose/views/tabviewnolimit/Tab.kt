/*
 * Open base class holding a tab title, which subclasses may override.
 */
package com.galvoro.compose.views.tabviewnolimit

open class Tab(open val title: String)
