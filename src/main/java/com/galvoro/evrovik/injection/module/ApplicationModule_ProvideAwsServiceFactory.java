/*
 * Provides the AwsService binding by passing an ApiGenerator from its provider to the module's
 * provideAwsService. Unlike the services that also take EvroVikPreference, this one depends on the
 * ApiGenerator alone. get() stores nothing between calls, so each call resolves the ApiGenerator
 * again and asks the module for a service again, despite the Singleton scope metadata.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.core.data.remote.ApiGenerator;
import com.galvoro.evrovik.data.remote.AwsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideAwsServiceFactory implements Factory<AwsService> {
  public final ApplicationModule module;

  public final Provider<ApiGenerator> apiGeneratorProvider;

  public ApplicationModule_ProvideAwsServiceFactory(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider) {
    this.module = module;
    this.apiGeneratorProvider = apiGeneratorProvider;
  }

  @Override
  public AwsService get() {
    return provideAwsService(module, apiGeneratorProvider.get());
  }

  public static ApplicationModule_ProvideAwsServiceFactory create(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider) {
    return new ApplicationModule_ProvideAwsServiceFactory(module, apiGeneratorProvider);
  }

  public static AwsService provideAwsService(ApplicationModule instance,
      ApiGenerator apiGenerator) {
    // A null result from the module fails fast with NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAwsService(apiGenerator));
  }
}
