package com.evrovik.manasocial.moderation_post

enum class ModerationPostTabEnum(val code: String) {
    PENDING("pending"),
    REJECTED("rejected")
}


val screenNameMap: Map<ModerationPostTabEnum, String> by lazy{
    mapOf(
        ModerationPostTabEnum.PENDING to "SocialModerationPending",
        ModerationPostTabEnum.REJECTED to "SocialModerationRejected"
    )
}

/**
 * Tabs without an entry in screenNameMap get an empty screen name.
 */
fun ModerationPostTabEnum.screenName(): String =
    screenNameMap[this] ?: ""
