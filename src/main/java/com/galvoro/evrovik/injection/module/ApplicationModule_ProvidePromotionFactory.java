/*
 * Supplies a PromotionsService by handing an ApiGenerator and an EvroVikPreference, each taken
 * from its own Provider, to ApplicationModule.providePromotion. The constructor and create() only
 * store the module and the two providers, so nothing is resolved until get() runs. Each get()
 * resolves both providers and calls the module again, so the factory itself keeps no instance. The
 * static providePromotion rejects a null result from the module.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.core.data.remote.ApiGenerator;
import com.galvoro.evrovik.data.local.EvroVikPreference;
import com.galvoro.evrovik.data.remote.PromotionsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ApplicationModule_ProvidePromotionFactory
    implements Factory<PromotionsService> {
  /**
   * The module receives every call; get() passes it to the static proxy as the instance argument.
   */
  public final ApplicationModule module;

  public final Provider<ApiGenerator> apiGeneratorProvider;

  public final Provider<EvroVikPreference> evroVikPreferenceProvider;

  public ApplicationModule_ProvidePromotionFactory(
      ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    this.module = module;
    this.apiGeneratorProvider = apiGeneratorProvider;
    this.evroVikPreferenceProvider = evroVikPreferenceProvider;
  }

  @Override
  public PromotionsService get() {
    // Both dependencies are resolved on each call, ApiGenerator first and then EvroVikPreference,
    // because Java evaluates arguments left to right.
    return providePromotion(module, apiGeneratorProvider.get(), evroVikPreferenceProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same three arguments in the same order.
   */
  public static ApplicationModule_ProvidePromotionFactory create(
      ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    return new ApplicationModule_ProvidePromotionFactory(
        module, apiGeneratorProvider, evroVikPreferenceProvider);
  }

  /** Proxies {@link ApplicationModule#providePromotion(ApiGenerator, EvroVikPreference)}. */
  public static PromotionsService providePromotion(
      ApplicationModule instance,
      ApiGenerator apiGenerator,
      EvroVikPreference evroVikPreference) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of get() never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(
        instance.providePromotion(apiGenerator, evroVikPreference));
  }
}
