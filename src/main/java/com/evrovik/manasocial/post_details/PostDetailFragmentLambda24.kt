/*
 * Passes the text to PostDetailFragment.BottomInputCommentLambda43Lambda42, returning its result.
 */
package com.evrovik.manasocial.post_details

private class PostDetailFragmentLambda24 : Function1<String, Any> {
  override fun invoke(text: String) = PostDetailFragment.BottomInputCommentLambda43Lambda42(text)
}
