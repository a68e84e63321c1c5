/*
 * Returns the given list of feed posts as the same instance, unchanged.
 */
package com.evrovik.manasocial.main

import com.evrovik.manasocial.ui_model.SocialPostUI

internal suspend fun passThroughFeed(list: List<SocialPostUI>): List<SocialPostUI> = list
