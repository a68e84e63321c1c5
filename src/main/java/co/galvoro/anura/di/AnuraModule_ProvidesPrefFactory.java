/*
 * Supplies CustomPreference values by resolving a Context from its provider and passing it to the
 * module's providesPref method. Construction only stores the module and the provider; the context
 * is looked up when get runs.
 */
package co.galvoro.anura.di;

import android.content.Context;

import com.evrovik.pref.CustomPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class AnuraModule_ProvidesPrefFactory implements Factory<CustomPreference> {
    public final AnuraModule module;
    public final Provider<Context> contextProvider;

    public AnuraModule_ProvidesPrefFactory(AnuraModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static AnuraModule_ProvidesPrefFactory create(AnuraModule module, Provider<Context> contextProvider) {
        return new AnuraModule_ProvidesPrefFactory(module, contextProvider);
    }

    public static CustomPreference providesPref(AnuraModule module, Context context) {
        return module.providesPref(context);
    }

    @Override
    public CustomPreference get() {
        // Each call fetches the context again and asks the module for a result, and no instance is
        // kept here.
        return module.providesPref(contextProvider.get());
    }
}
