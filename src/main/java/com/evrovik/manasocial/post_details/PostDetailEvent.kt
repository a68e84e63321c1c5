/*
 * Closed set of two argument-free events, for exhaustive when-matching.
 */
package com.evrovik.manasocial.post_details

sealed class PostDetailEvent() {
    data object RemovedPost : PostDetailEvent()
    data object InitFailed : PostDetailEvent()
}
