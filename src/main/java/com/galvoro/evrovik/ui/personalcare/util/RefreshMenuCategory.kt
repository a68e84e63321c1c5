/*
 * Another data-less EventProduct singleton, matched by its type alone.
 */
package com.galvoro.evrovik.ui.personalcare.util

object RefreshMenuCategory : EventProduct()
