/*
 * Looked up on the application context to obtain the AppStateProvider.
 */
package com.galvoro.core.deeplink

interface AppStateProviderHost {
    fun provideAppStateProvider(): AppStateProvider
}
