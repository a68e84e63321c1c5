/*
 * Single shared EventProduct instance with no data, matched by its type alone.
 */
package com.galvoro.evrovik.ui.personalcare.util

object FetchDataProduct : EventProduct()
