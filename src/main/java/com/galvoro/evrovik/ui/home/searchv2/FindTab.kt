/*
 * Search tabs for all results, providers or clinics, annotated for Parceler.
 */
package com.galvoro.evrovik.ui.home.searchv2

import org.parceler.Parcel

@Parcel
enum class FindTab {
    ALL,
    PROVIDER,
    CLINIC
}
