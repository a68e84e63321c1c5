/*
 * Closed set of product events, so a when over EventProduct can cover every case.
 */
package com.galvoro.evrovik.ui.personalcare.util

sealed class EventProduct
