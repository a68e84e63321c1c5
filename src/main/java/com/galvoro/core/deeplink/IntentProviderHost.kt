/*
 * Declares one method through which an implementer supplies its IntentProvider.
 */
package com.galvoro.core.deeplink

interface IntentProviderHost {
    fun provideIntentProvider(): IntentProvider
}
