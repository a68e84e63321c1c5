/*
 * Turns a flow of numbers into formatted loyalty points, cutting each value to an Int first.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun Flow<Number>.formatPoints() = map { LoyaltyPointCP.formatPoint(it.toInt())}
