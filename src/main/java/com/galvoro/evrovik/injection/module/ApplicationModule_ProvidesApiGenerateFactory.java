/*
 * Supplies an ApiGenerator, marked with a javax.inject.Named qualifier in its metadata, by passing
 * an ApiParams and an OkHttpClient.Builder, each resolved from its Provider, to
 * ApplicationModule.providesApiGenerate. The constructor and create() only store the module and
 * the providers. Both get() and the static proxy call the module directly, with no null check.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.core.data.remote.ApiGenerator;
import com.galvoro.core.data.remote.ApiParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class ApplicationModule_ProvidesApiGenerateFactory
    implements Factory<ApiGenerator> {
  public final ApplicationModule module;

  public final Provider<ApiParams> paramsProvider;

  public final Provider<OkHttpClient.Builder> builderProvider;

  public ApplicationModule_ProvidesApiGenerateFactory(
      ApplicationModule module,
      Provider<ApiParams> paramsProvider,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public ApiGenerator get() {
    // ApiParams is resolved before the builder, and a new pair is requested on every call, so this
    // factory keeps no ApiGenerator of its own.
    return module.providesApiGenerate(paramsProvider.get(), builderProvider.get());
  }

  public static ApplicationModule_ProvidesApiGenerateFactory create(
      ApplicationModule module,
      Provider<ApiParams> paramsProvider,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new ApplicationModule_ProvidesApiGenerateFactory(
        module, paramsProvider, builderProvider);
  }

  /** Proxies {@link ApplicationModule#providesApiGenerate(ApiParams, OkHttpClient.Builder)}. */
  public static ApiGenerator providesApiGenerate(
      ApplicationModule instance, ApiParams params, OkHttpClient.Builder builder) {
    return instance.providesApiGenerate(params, builder);
  }
}
