/*
 * Int function returning its argument unchanged, so 5 gives 5.
 */
package com.evrovik.manasocial.create_posts

internal class IdentityInt : (Int) -> Int {
    override fun invoke(value: Int): Int = value
}
