/*
 * Provides the DockerService binding by passing an ApiGenerator from its provider to
 * ApplicationModule.provideDockerService. The factory keeps only the module and the provider, so
 * each get() resolves the ApiGenerator again and asks the module for a new result. Any
 * single-instance behaviour implied by the Singleton metadata is not enforced by this class.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.core.data.remote.ApiGenerator;
import com.galvoro.developer.service.DockerService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideDockerServiceFactory implements Factory<DockerService> {
  public final ApplicationModule module;

  public final Provider<ApiGenerator> apiGeneratorProvider;

  public ApplicationModule_ProvideDockerServiceFactory(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider) {
    this.module = module;
    this.apiGeneratorProvider = apiGeneratorProvider;
  }

  @Override
  public DockerService get() {
    return provideDockerService(module, apiGeneratorProvider.get());
  }

  public static ApplicationModule_ProvideDockerServiceFactory create(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider) {
    return new ApplicationModule_ProvideDockerServiceFactory(module, apiGeneratorProvider);
  }

  public static DockerService provideDockerService(ApplicationModule instance,
      ApiGenerator apiGenerator) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDockerService(apiGenerator));
  }
}
