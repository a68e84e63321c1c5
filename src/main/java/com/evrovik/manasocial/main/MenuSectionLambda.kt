/*
 * Two-argument function object that ignores both inputs and always returns null.
 */
package com.evrovik.manasocial.main

object MenuSectionLambda : (Int, Any?) -> Nothing? {
    override fun invoke(index: Int, empty: Any?): Nothing? = null
}
