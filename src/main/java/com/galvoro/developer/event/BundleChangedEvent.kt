/*
 * Event carrying the RemoteBundle the user confirmed applying, posted on EventBus.
 */
package com.galvoro.developer.event

import com.galvoro.developer.data.response.RemoteBundle

data class BundleChangedEvent(
    val remoteBundle: RemoteBundle
)
