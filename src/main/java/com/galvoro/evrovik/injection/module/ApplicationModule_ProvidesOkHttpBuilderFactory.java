/*
 * Produces an OkHttpClient.Builder from two Interceptor arrays supplied by separate providers,
 * passing both to ApplicationModule.providesOkHttpBuilder. The scope metadata is empty, so nothing
 * marks this binding as shared. get keeps no builder, so every request yields what the module
 * returns for freshly resolved arrays.
 */
package com.galvoro.evrovik.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApplicationModule_ProvidesOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  public final ApplicationModule module;

  public final Provider<Interceptor[]> appInterceptorsProvider;

  public final Provider<Interceptor[]> networkInterceptorsProvider;

  public ApplicationModule_ProvidesOkHttpBuilderFactory(ApplicationModule module,
      Provider<Interceptor[]> appInterceptorsProvider,
      Provider<Interceptor[]> networkInterceptorsProvider) {
    this.module = module;
    this.appInterceptorsProvider = appInterceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The application interceptor array is resolved before the network array. Both providers have
    // the same type, Interceptor[], so they are told apart by the Named qualifier recorded in the
    // metadata.
    return providesOkHttpBuilder(module, appInterceptorsProvider.get(), networkInterceptorsProvider.get());
  }

  public static ApplicationModule_ProvidesOkHttpBuilderFactory create(ApplicationModule module,
      Provider<Interceptor[]> appInterceptorsProvider,
      Provider<Interceptor[]> networkInterceptorsProvider) {
    return new ApplicationModule_ProvidesOkHttpBuilderFactory(module, appInterceptorsProvider, networkInterceptorsProvider);
  }

  public static OkHttpClient.Builder providesOkHttpBuilder(ApplicationModule instance,
      Interceptor[] appInterceptors, Interceptor[] networkInterceptors) {
    // If the module returns a null builder, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpBuilder(appInterceptors, networkInterceptors));
  }
}
