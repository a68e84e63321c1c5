/*
 * Forwards each PostInteraction to PostDetailFragment.DetailPostFragmentContentLambda16Lambda15
 * and returns that result typed as Any.
 */
package com.evrovik.manasocial.post_details

import com.evrovik.manasocial.views.PostInteraction

private class PostDetailFragmentLambda8 : Function1<PostInteraction, Any> {
  override fun invoke(interaction: PostInteraction) =
      PostDetailFragment.DetailPostFragmentContentLambda16Lambda15(interaction)
}
