/*
 * Backs the JwtAuthenticator.Delegation binding: get pulls an AppJwtAuthenticatorDelegate from its
 * provider and hands it to ApplicationModule.providesJwtAuthenticatorDelegate.
 */
package com.galvoro.evrovik.injection.module

import com.galvoro.core.util.JwtAuthenticator
import com.galvoro.evrovik.AppJwtAuthenticatorDelegate

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class ApplicationModule_ProvidesJwtAuthenticatorDelegateFactory(
    private val module: ApplicationModule,
    private val delegateProvider: Provider<AppJwtAuthenticatorDelegate>
) : Factory<JwtAuthenticator.Delegation> {
    override fun get(): JwtAuthenticator.Delegation =
        providesJwtAuthenticatorDelegate(module, delegateProvider.get())

    companion object {
        @JvmStatic
        fun create(
            module: ApplicationModule,
            delegateProvider: Provider<AppJwtAuthenticatorDelegate>
        ): ApplicationModule_ProvidesJwtAuthenticatorDelegateFactory = ApplicationModule_ProvidesJwtAuthenticatorDelegateFactory(module, delegateProvider)

        // Shared by get and by direct callers. checkNotNullFromProvides throws
        // NullPointerException if the module method returns null, because a non-nullable provided
        // value may not be null.
        @JvmStatic
        fun providesJwtAuthenticatorDelegate(
            instance: ApplicationModule,
            delegate: AppJwtAuthenticatorDelegate
        ): JwtAuthenticator.Delegation = Preconditions.checkNotNullFromProvides(instance.providesJwtAuthenticatorDelegate(delegate))
    }
}
