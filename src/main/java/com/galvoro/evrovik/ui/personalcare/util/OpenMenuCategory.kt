/*
 * Data-less EventProduct singleton, told apart from the others only by its type.
 */
package com.galvoro.evrovik.ui.personalcare.util

object OpenMenuCategory : EventProduct()
