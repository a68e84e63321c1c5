/*
 * Supplies AnuraPref values by passing a CustomPreference, fetched from its provider, to the
 * module's providesAnuraPref method. The constructor and create only store the two references;
 * nothing is resolved until get runs.
 */
package co.galvoro.anura.di;

import co.galvoro.anura.AnuraPref;

import com.evrovik.pref.CustomPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class AnuraModule_ProvidesAnuraPrefFactory implements Factory<AnuraPref> {
    public final AnuraModule module;
    public final Provider<CustomPreference> prefProvider;

    public AnuraModule_ProvidesAnuraPrefFactory(AnuraModule module, Provider<CustomPreference> prefProvider) {
        this.module = module;
        this.prefProvider = prefProvider;
    }

    public static AnuraModule_ProvidesAnuraPrefFactory create(AnuraModule module, Provider<CustomPreference> prefProvider) {
        return new AnuraModule_ProvidesAnuraPrefFactory(module, prefProvider);
    }

    /**
     * Lets a caller that already holds a CustomPreference skip the provider and reach the module
     * directly.
     */
    public static AnuraPref providesAnuraPref(AnuraModule module, CustomPreference pref) {
        return module.providesAnuraPref(pref);
    }

    @Override
    public AnuraPref get() {
        // Each call asks the provider again and calls the module anew, because this class keeps no
        // result of its own.
        return module.providesAnuraPref(prefProvider.get());
    }
}
