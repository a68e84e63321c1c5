package com.evrovik.manasocial.post_details

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.supervisorScope

/**
 * Load post detail + comment pagination.
 *
 * - Fetch post detail and paginate comments in parallel.
 *
 * @return Flow<Unit> will emit once data loading done
 */
internal fun PostDetailVM.initWithFlow(): Flow<Unit> = flow {
    // Children fail independently here; a failure surfaces only where that deferred is awaited.
    supervisorScope {
        val detailDeferred = async {
            internalFetchPost()
        }

        val commentDeferred = async {
            getOrCreatePagination(postId)
                .callFromStart()
        }
        val justLoadedPostDetail = detailDeferred.await()?.copy(
            isLoading = false
        )
        if (justLoadedPostDetail == null) {
            // The scope still waits for the comment load to finish, and Unit is emitted either
            // way.
            return@supervisorScope
        } else {
            _postDetail.tryEmit(justLoadedPostDetail)
            commentDeferred.await()
            buildItemsCommentList()
        }
    }
    // signal that loading has finished
    emit(Unit)
}
