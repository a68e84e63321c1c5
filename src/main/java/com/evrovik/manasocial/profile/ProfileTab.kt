/*
 * Lists the two tabs of a profile page: overview and posts.
 */
package com.evrovik.manasocial.profile

enum class ProfileTab {
    OVERVIEW,
    POSTS
}
