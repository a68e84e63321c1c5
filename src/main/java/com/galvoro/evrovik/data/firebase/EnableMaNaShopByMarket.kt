/*
 * Binds FBConst.MANASHOP_SUPPORTS to the parsing it inherits from FeatureVisibilityConfigKey.
 */
package com.galvoro.evrovik.data.firebase

object EnableMaNaShopByMarket : FeatureVisibilityConfigKey(FBConst.MANASHOP_SUPPORTS.value)
