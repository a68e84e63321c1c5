/*
 * Groups the lifecycle owner, the activity and the other party's avatar and name into one value
 * object.
 */
package com.galvoro.video

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner

/**
 * defaultPartyAvatar must be a drawable resource id; partyName and avatar may be null.
 */
data class ScreenCallBehaviorParams(
    val lifecycleOwner: LifecycleOwner,
    val activity: AppCompatActivity,
    @DrawableRes val defaultPartyAvatar: Int,
    val partyName: String?,
    val avatar: String?,
)
