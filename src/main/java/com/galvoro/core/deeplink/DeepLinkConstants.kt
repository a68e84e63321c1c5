/*
 * Holds one shared string constant, FROM_DEEP_LINK, for deep-link code.
 */
package com.galvoro.core.deeplink

object DeepLinkConstants {
    const val FROM_DEEP_LINK = "from_deep_link"
}
