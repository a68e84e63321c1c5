/*
 * Runs the follow toggle for a possibly null profile on the IO dispatcher and suspends until its
 * network request returns.
 */
package com.evrovik.manasocial.post_details

import com.evrovik.entities.manasocial.SocialProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CreatorFollowLoader(
    private val profile: SocialProfile?,
    private val vm: PostDetailVM
) {
    suspend fun load() {
        withContext(Dispatchers.IO) {
            CreatorFollowBody(vm, profile).follow()
        }
    }
}
