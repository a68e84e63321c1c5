/*
 * Supplies InvoiceService instances through Dagger's Factory interface by handing the work to
 * ApplicationModule.provideInvoiceService. Each get() takes one ApiGenerator and one
 * EvroVikPreference from the stored providers and passes them, with the module, to the static
 * provideInvoiceService, which rejects a null result. Nothing is kept between calls, so every
 * get() runs the module method again and returns whatever it builds.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.core.data.remote.ApiGenerator;
import com.galvoro.evrovik.data.local.EvroVikPreference;
import com.galvoro.evrovik.data.remote.InvoiceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here as metadata. get() itself does no caching, so any
 * reuse of a single InvoiceService has to come from whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideInvoiceServiceFactory implements Factory<InvoiceService> {
  public final ApplicationModule module;

  public final Provider<ApiGenerator> apiGeneratorProvider;

  public final Provider<EvroVikPreference> evroVikPreferenceProvider;

  // The arguments are stored without null checks, so a null module or provider shows up only
  // later, as a NullPointerException when get() dereferences it.
  public ApplicationModule_ProvideInvoiceServiceFactory(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    this.module = module;
    this.apiGeneratorProvider = apiGeneratorProvider;
    this.evroVikPreferenceProvider = evroVikPreferenceProvider;
  }

  @Override
  public InvoiceService get() {
    return provideInvoiceService(module, apiGeneratorProvider.get(), evroVikPreferenceProvider.get());
  }

  public static ApplicationModule_ProvideInvoiceServiceFactory create(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    return new ApplicationModule_ProvideInvoiceServiceFactory(module, apiGeneratorProvider, evroVikPreferenceProvider);
  }

  public static InvoiceService provideInvoiceService(ApplicationModule instance,
      ApiGenerator apiGenerator, EvroVikPreference evroVikPreference) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceService(apiGenerator, evroVikPreference));
  }
}
