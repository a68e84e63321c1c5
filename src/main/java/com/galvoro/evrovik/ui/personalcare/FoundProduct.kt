package com.galvoro.evrovik.ui.personalcare

import com.evrovik.entities.marketplace.ShopProduct

/**
 * Holds a shop product together with a text; neither may be null.
 */
data class FoundProduct(
  val product: ShopProduct,
  val text: String
)
