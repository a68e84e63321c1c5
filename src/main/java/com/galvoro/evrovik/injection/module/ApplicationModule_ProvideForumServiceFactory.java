/*
 * Supplies ForumService by passing an ApiGenerator and an EvroVikPreference, both fetched from
 * providers, to ApplicationModule.provideForumService and null-checking the result. The three
 * fields are final and set once in the constructor, so a factory resolves through the same
 * providers for its whole life. get() returns whatever the module produces on that call, so any
 * caching lies outside this class.
 */
package com.galvoro.evrovik.injection.module;

import com.evrovik.api.service.ForumService;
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
public final class ApplicationModule_ProvideForumServiceFactory implements Factory<ForumService> {
  public final ApplicationModule module;

  public final Provider<ApiGenerator> apiGeneratorProvider;

  public final Provider<EvroVikPreference> evroVikPreferenceProvider;

  public ApplicationModule_ProvideForumServiceFactory(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    this.module = module;
    this.apiGeneratorProvider = apiGeneratorProvider;
    this.evroVikPreferenceProvider = evroVikPreferenceProvider;
  }

  @Override
  public ForumService get() {
    // The provider calls happen in argument order, ApiGenerator before EvroVikPreference, on every
    // invocation.
    return provideForumService(module, apiGeneratorProvider.get(), evroVikPreferenceProvider.get());
  }

  /**
   * Returns a new factory each time, and it stores the providers themselves rather than their
   * values, so resolution waits until get().
   */
  public static ApplicationModule_ProvideForumServiceFactory create(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    return new ApplicationModule_ProvideForumServiceFactory(module, apiGeneratorProvider, evroVikPreferenceProvider);
  }

  public static ForumService provideForumService(ApplicationModule instance,
      ApiGenerator apiGenerator, EvroVikPreference evroVikPreference) {
    // A null from the module is reported as a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideForumService(apiGenerator, evroVikPreference));
  }
}
