package com.galvoro.evrovik.utils

import com.galvoro.firebase.analytics.logEventFirebase

/**
 * Sends an in-app messaging trigger; Firebase In-App Messaging campaigns are triggered by analytics
 * events of the same name.
 */
fun sendFirebaseInAppMsgEvent(trigger: String) = logEventFirebase(trigger) {}
