/*
 * Forwards each comment to PostDetailFragment.DetailPostFragmentContentLambda30Lambda29 and
 * returns that result typed as Any.
 */
package com.evrovik.manasocial.post_details

import com.evrovik.manasocial.ui_model.SocialCommentUI

private class PostDetailFragmentLambda17 : Function1<SocialCommentUI, Any> {
  override fun invoke(comment: SocialCommentUI) =
      PostDetailFragment.DetailPostFragmentContentLambda30Lambda29(comment)
}
