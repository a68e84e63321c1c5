/*
 * Reloads the first feed page and suspends until that load job completes.
 */
package com.evrovik.manasocial.main

import com.galvoro.compose.pagination.PaginationLoadingState

internal suspend fun SocialMainVM.fetchFirstFeedPage() {
    feedController.fetchFirstPage(PaginationLoadingState.RELOADING).join()
}
