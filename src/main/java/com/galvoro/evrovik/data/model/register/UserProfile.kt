package com.galvoro.evrovik.data.model.register

/**
 * The user carried by profile and logout events (ActionEvent<UserProfile>); the screens that post
 * them pass only an id, or nothing.
 */
data class UserProfile(val id: Int? = null)
