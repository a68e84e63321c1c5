/*
 * Returns the fixed string "shimmer_comment" for every index, ignoring the index value.
 */
package com.evrovik.manasocial.post_details

private class PostDetailFragmentLambda1 : Function1<Int, String> {
    override fun invoke(index: Int): String {
        return "shimmer_comment"
    }
}
