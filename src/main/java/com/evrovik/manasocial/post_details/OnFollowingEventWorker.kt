/*
 * Runs the follow update on the IO dispatcher and suspends until the list is rebuilt.
 */
package com.evrovik.manasocial.post_details

import com.evrovik.manasocial.main.EventChanged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PostDetailVM.onFollowingEventWorker(event: EventChanged.FollowingEvent) = withContext(Dispatchers.IO) { updateAfterFollowing(event) }
