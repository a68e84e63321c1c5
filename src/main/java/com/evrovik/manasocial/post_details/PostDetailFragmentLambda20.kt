/*
 * Passes the given LazyListScope to PostDetailFragment.ViewShimmerLoadingLambda75Lambda74 and
 * returns its result as Any.
 */
package com.evrovik.manasocial.post_details

import androidx.compose.foundation.lazy.LazyListScope

private class PostDetailFragmentLambda20 : Function1<LazyListScope, Any> {
  override fun invoke(scope: LazyListScope) = PostDetailFragment.ViewShimmerLoadingLambda75Lambda74(scope)
}
