/*
 * Pairs a provider's info with a selected flag, parceled through its constructor so a list can
 * travel in a Bundle.
 */
package com.galvoro.evrovik.ui.personalcare

import com.galvoro.evrovik.data.model.products.ProductProviderInfo
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class DataProviderInfo @ParcelConstructor constructor(
    val providerInfo: ProductProviderInfo? = null,
    val selected: Boolean = false
)
