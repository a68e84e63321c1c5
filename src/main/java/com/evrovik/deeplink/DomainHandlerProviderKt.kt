/*
 * Turns a raw deep link into its rewritten Uri via the application's provider.
 */
@file:JvmName("DomainHandlerProviderKt")

package com.evrovik.deeplink

import android.content.Context
import android.net.Uri

import com.galvoro.logger.appLogger

fun Context.handleDomainLink(rawLink: String): Uri? {
    val component = applicationContext
    
    // Returns null when there is no host or when no handler matches the scheme and host.
    if (component !is DomainHandlerProviderHost) return null
    val prov = component.domainHandlerProvider
    appLogger.debug("provider: {}", prov)
    return prov.findHandler(rawLink)?.consumeLink(rawLink)
}
