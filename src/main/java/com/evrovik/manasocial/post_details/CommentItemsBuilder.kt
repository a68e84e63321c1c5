/*
 * Flattens a post's loaded comments into one list of typed rows for a lazy list, placing each
 * top-level comment before its loaded replies and then a loading row or a "view more" row. It
 * reads cached paginations from PostDetailVM, publishes the finished list through the view model's
 * comment flow, and, if a focused comment is given and present in the rows, also emits its row
 * index.
 */
package com.evrovik.manasocial.post_details

import com.evrovik.manasocial.ui_model.SocialCommentUI
import com.evrovik.manasocial.ui_model.ViewMoreCommentObj
import com.galvoro.compose.lazy.RowItem
import kotlinx.collections.immutable.toPersistentList

internal class CommentItemsBuilder(
    private val vm: PostDetailVM,
    private val focusedComment: SocialCommentUI?,
) {
    suspend fun build() {
        // Top-level comments come from the pagination keyed by the post id, while replies come
        // from paginations keyed by each comment's id.
        val allComments = vm.getOrCreatePagination(vm.postId).dataList
        val allRowItem = buildList<RowItem<Any>> {
            for (comment in allComments) {
                this.add(
                    RowItem(viewType = 1, data = comment, id = comment.id)
                )
                // A comment with no replies gets only its own row and no reply, loading or "view
                // more" rows.
                if (comment.replyCount > 0) {
                    val replyPagination = vm.getOrCreatePagination(comment.id)
                    val replies = replyPagination.dataList
                    for (reply in replies) {
                        this.add(
                            RowItem(viewType = 3, data = reply, id = reply.id)
                        )
                    }
                    // Counts replies not yet loaded; for example, replyCount 5 with 2 loaded
                    // leaves 3.
                    val moreRemainComments = comment.replyCount - replies.size
                    // While replies are being fetched, one loading row takes the place of the
                    // "view more" row.
                    if (replyPagination.loading) {
                        add(
                            RowItem(
                                viewType = 4,
                                data = Unit,
                            )
                        )
                    } else {
                        val viewMoreComment = when {
                            // With no replies loaded, the row carries the repliers' avatars and
                            // the full remaining count, for example 5 of 5; if some are loaded,
                            // for example 2 of 5, a plain object is used; if none remain, or the
                            // count is zero or negative, no row is added.
                            moreRemainComments == comment.replyCount -> {
                                ViewMoreCommentObj(
                                    parentComment = comment,
                                    avatars = comment.repliers
                                        ?.mapNotNull { it.avatar?.previewOrOriginalPath() }
                                        ?: emptyList(),
                                    totalRemain = moreRemainComments
                                )
                            }
                            moreRemainComments > 0 -> {
                                ViewMoreCommentObj(parentComment = comment)
                            }
                            else -> null
                        }
                        viewMoreComment?.let {
                            this.add(
                                RowItem(
                                    viewType = 2,
                                    data = it,
                                    id = it.id
                                )
                            )
                        }

                    }
                }
            }
        }.toPersistentList()
        // The list is published before the focus lookup, so the emitted index points into this
        // same list.
        vm._postComment.tryEmit(allRowItem)
        focusedComment?.let { focusedComment ->
            val focusIndex = allRowItem.indexOfFirst { it.id == focusedComment.id }
            // A focused comment absent from the rows emits nothing.
            focusIndex.takeIf { it > -1 }?.let { vm._focusIndex.emit(it) }
        }
    }
}
