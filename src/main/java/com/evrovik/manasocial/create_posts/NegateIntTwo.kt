/*
 * Int function returning its negation; 7 gives -7, Int.MIN_VALUE stays unchanged.
 */
package com.evrovik.manasocial.create_posts

internal class NegateIntTwo : (Int) -> Int {
    override fun invoke(value: Int): Int = -value
}
