/*
 * Forwards each comment to PostDetailFragment.DetailPostFragmentContentLambda28Lambda27 and
 * returns that result typed as Any.
 */
package com.evrovik.manasocial.post_details

import com.evrovik.manasocial.ui_model.SocialCommentUI

private class PostDetailFragmentLambda16 : Function1<SocialCommentUI, Any> {
  override fun invoke(comment: SocialCommentUI) =
      PostDetailFragment.DetailPostFragmentContentLambda28Lambda27(comment)
}
