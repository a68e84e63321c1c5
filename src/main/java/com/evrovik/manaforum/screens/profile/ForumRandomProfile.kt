package com.evrovik.manaforum.screens.profile

/**
 * Used for auto-assign profile of users.
 */
enum class ForumRandomProfile(val value: String) {
    /**
     * User is assigned random display name
     */
    DISPLAY_NAME("display_name"),

    /**
     * User is assigned random avatar
     */
    AVATAR_FILE_ID("avatar_file_id"),

    /**
     * User is assigned both display name & avatar
     */
    BOTH("both")
}
