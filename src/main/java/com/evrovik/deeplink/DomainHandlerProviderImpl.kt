/*
 * Serves a fixed list; its order decides which handler wins when several match.
 */
package com.evrovik.deeplink

class DomainHandlerProviderImpl(val handlers: List<DomainHandler>) : DomainHandlerProvider {
    override val domainHandlers: List<DomainHandler>
        get() = handlers
}
