/*
 * Holds a variant deep link prefix whose value equals PROD_PREFIX.
 */
package com.galvoro.evrovik.deeplink

object VariantDeepLinkConfig {

    const val VARIANT_DEEP_LINK = "$DEEP_LINK_SCHEME://patient"
}
