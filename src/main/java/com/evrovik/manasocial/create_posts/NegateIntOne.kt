/*
 * Int function returning its negation; Int.MIN_VALUE wraps back to itself.
 */
package com.evrovik.manasocial.create_posts

internal class NegateIntOne : (Int) -> Int {
    override fun invoke(value: Int): Int = -value
}
