/*
 * Supplies MapService by handing an OkHttpClient.Builder from builderProvider to
 * ApplicationModule.provideMapService. Unlike most module factories here, it needs no ApiGenerator
 * or EvroVikPreference. Each get() asks the provider for a Builder and calls the static
 * provideMapService, which throws a NullPointerException on a null result. No MapService is
 * cached.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.data.remote.MapService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideMapServiceFactory implements Factory<MapService> {
  public final ApplicationModule module;

  public final Provider<OkHttpClient.Builder> builderProvider;

  public ApplicationModule_ProvideMapServiceFactory(ApplicationModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public MapService get() {
    // A Builder is requested for each get() and passed to the module method unchanged. The factory
    // never touches it.
    return provideMapService(module, builderProvider.get());
  }

  public static ApplicationModule_ProvideMapServiceFactory create(ApplicationModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new ApplicationModule_ProvideMapServiceFactory(module, builderProvider);
  }

  public static MapService provideMapService(ApplicationModule instance, OkHttpClient.Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapService(builder));
  }
}
