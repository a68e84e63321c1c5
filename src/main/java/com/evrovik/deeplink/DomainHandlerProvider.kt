/*
 * Returns the first handler whose origin scheme and host exactly equal the link's, logging both
 * sides while searching.
 */
package com.evrovik.deeplink

import com.galvoro.logger.appLogger

import java.net.URI

interface DomainHandlerProvider {
    val domainHandlers: List<DomainHandler>

    fun findHandler(link: String): DomainHandler? {

        // URI.create throws IllegalArgumentException on a malformed link rather than returning
        // null.
        val uri = URI.create(link)
        appLogger.debug("uri: scheme = {}, host = {}", uri.scheme, uri.host)
        return domainHandlers.find {
            appLogger.debug("item: scheme = {}, host = {}", it.originUri.scheme, it.originUri.host)
            it.originUri.host == uri.host && it.originUri.scheme == uri.scheme
        }
    }
}
