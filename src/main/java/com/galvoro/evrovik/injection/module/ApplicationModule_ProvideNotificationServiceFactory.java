/*
 * Supplies NotificationService through Dagger's Factory interface from
 * ApplicationModule.provideNotificationService, which takes an ApiGenerator and an
 * EvroVikPreference. The module and both providers are set once in final fields. get() resolves
 * the providers and calls the static provideNotificationService, which passes the module's result
 * through a non-null check. No result is retained, so the module is called again on every get().
 */
package com.galvoro.evrovik.injection.module;

import com.evrovik.api.service.NotificationService;
import com.galvoro.core.data.remote.ApiGenerator;
import com.galvoro.evrovik.data.local.EvroVikPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideNotificationServiceFactory implements Factory<NotificationService> {
  public final ApplicationModule module;

  public final Provider<ApiGenerator> apiGeneratorProvider;

  public final Provider<EvroVikPreference> evroVikPreferenceProvider;

  // The stored providers are not called during construction. They are used only when get() runs,
  // so building the factory creates no dependencies yet.
  public ApplicationModule_ProvideNotificationServiceFactory(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    this.module = module;
    this.apiGeneratorProvider = apiGeneratorProvider;
    this.evroVikPreferenceProvider = evroVikPreferenceProvider;
  }

  @Override
  public NotificationService get() {
    return provideNotificationService(module, apiGeneratorProvider.get(), evroVikPreferenceProvider.get());
  }

  // create is a thin wrapper around the constructor and returns a new factory each time.
  public static ApplicationModule_ProvideNotificationServiceFactory create(
      ApplicationModule module, Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    return new ApplicationModule_ProvideNotificationServiceFactory(module, apiGeneratorProvider, evroVikPreferenceProvider);
  }

  public static NotificationService provideNotificationService(ApplicationModule instance,
      ApiGenerator apiGenerator, EvroVikPreference evroVikPreference) {
    // Static access lets the service be built from values already in hand, skipping the providers,
    // with the same non-null check applied.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationService(apiGenerator, evroVikPreference));
  }
}
