package com.evrovik.manasocial.my_pending_post

val screenNameMap: Map<MyPendingPostTabEnum, String> by lazy {
    mapOf(
        MyPendingPostTabEnum.PENDING to "SocialMyPendingPost",
        MyPendingPostTabEnum.REJECTED to "SocialMyRejectedPost"
    )
}

/**
 * A tab without a map entry yields an empty string, never null.
 */
fun MyPendingPostTabEnum.screenName(): String = screenNameMap[this] ?: ""
