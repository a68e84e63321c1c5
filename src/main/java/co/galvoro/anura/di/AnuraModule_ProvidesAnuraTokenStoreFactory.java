/*
 * Supplies AnuraTokenStore values by resolving a Context and a CustomPreference from two providers
 * and handing both to the module's providesAnuraTokenStore method. The constructor only stores the
 * three references, so no dependency is looked up until get runs. The static
 * providesAnuraTokenStore variant skips the providers for callers that already hold both values.
 */
package co.galvoro.anura.di;

import android.content.Context;

import co.galvoro.anura.store.AnuraTokenStore;

import com.evrovik.pref.CustomPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class AnuraModule_ProvidesAnuraTokenStoreFactory implements Factory<AnuraTokenStore> {
    public final AnuraModule module;
    public final Provider<Context> contextProvider;
    public final Provider<CustomPreference> prefProvider;

    public AnuraModule_ProvidesAnuraTokenStoreFactory(AnuraModule module, Provider<Context> contextProvider,
            Provider<CustomPreference> prefProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.prefProvider = prefProvider;
    }

    public static AnuraModule_ProvidesAnuraTokenStoreFactory create(AnuraModule module, Provider<Context> contextProvider,
            Provider<CustomPreference> prefProvider) {
        return new AnuraModule_ProvidesAnuraTokenStoreFactory(module, contextProvider, prefProvider);
    }

    public static AnuraTokenStore providesAnuraTokenStore(AnuraModule module, Context context,
            CustomPreference pref) {
        return module.providesAnuraTokenStore(context, pref);
    }

    @Override
    public AnuraTokenStore get() {
        // The context is fetched before the preference because Java evaluates arguments left to
        // right. Each call fetches both again and returns whatever the module builds, keeping
        // nothing.
        return module.providesAnuraTokenStore(contextProvider.get(), prefProvider.get());
    }
}
