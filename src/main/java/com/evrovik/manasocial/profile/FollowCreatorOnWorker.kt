/*
 * Toggles following of the given creator through the post helper on the IO dispatcher, suspending
 * until it returns.
 */
package com.evrovik.manasocial.profile

import com.evrovik.entities.manasocial.SocialProfile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SocialProfileVMImpl.followCreatorOnWorker(creator: SocialProfile) {
    withContext(Dispatchers.IO) {
        postHelper.toggleFollowCreator(creator)
    }
}
