/*
 * Forwards the index and RowItem unchanged to
 * PostDetailFragment.DetailPostFragmentContentLambda40Lambda39Lambda36, returning its result as
 * Any.
 */
package com.evrovik.manasocial.post_details

import com.galvoro.compose.lazy.RowItem

private class PostDetailFragmentLambda23 : Function2<Int, RowItem, Any> {
  override fun invoke(index: Int, item: RowItem) =
      PostDetailFragment.DetailPostFragmentContentLambda40Lambda39Lambda36(index, item)
}
