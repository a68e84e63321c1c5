/*
 * Supplies an OkHttp Interceptor, marked with a javax.inject.Named qualifier in its metadata, by
 * calling ApplicationModule.providerHttpLoggingInterceptor, which takes no arguments; the factory
 * holds only the module.
 */
package com.galvoro.evrovik.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class ApplicationModule_ProviderHttpLoggingInterceptorFactory
    implements Factory<Interceptor> {
  public final ApplicationModule module;

  public ApplicationModule_ProviderHttpLoggingInterceptorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // Each call asks the module again and returns its result with no null check; get() and the
    // static proxy make the same call.
    return module.providerHttpLoggingInterceptor();
  }

  public static ApplicationModule_ProviderHttpLoggingInterceptorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProviderHttpLoggingInterceptorFactory(module);
  }

  /** Proxies {@link ApplicationModule#providerHttpLoggingInterceptor()}. */
  public static Interceptor providerHttpLoggingInterceptor(ApplicationModule instance) {
    return instance.providerHttpLoggingInterceptor();
  }
}
