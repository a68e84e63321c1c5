/*
 * Loads a comment's children, then rebuilds the list and returns the rebuild's Job.
 */
package com.evrovik.manasocial.post_details

import kotlinx.coroutines.Job

suspend fun PostDetailVM.viewHiddenComment(id: String): Job {
    getChildrenComment(id)
    return buildItemsCommentList()
}
