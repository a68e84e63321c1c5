/*
 * Thin extension forwarding comment paging arguments unchanged to getCommentsDS.
 */
package com.evrovik.manaforum.data.ds

suspend fun CommentDS.fetchComments(
    parentId: String,
    offset: Int,
    limit: Int
): Any? {
    return getCommentsDS(parentId, offset, limit)
}
