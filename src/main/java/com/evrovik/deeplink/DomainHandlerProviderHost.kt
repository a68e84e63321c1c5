/*
 * handleDomainLink finds a provider only when the application context implements this.
 */
package com.evrovik.deeplink

interface DomainHandlerProviderHost {
    val domainHandlerProvider: DomainHandlerProvider
}
