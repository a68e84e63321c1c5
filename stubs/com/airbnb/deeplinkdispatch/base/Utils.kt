// Stand-in for DeepLinkDispatch 6.x (not served): the helper generated registries call.
package com.airbnb.deeplinkdispatch.base

object Utils {
    /** Joins the generated index chunks into the match index bytes. */
    @JvmStatic
    fun readMatchIndexFromStrings(strings: Array<String>): ByteArray =
        strings.joinToString("").toByteArray(Charsets.UTF_8)
}
