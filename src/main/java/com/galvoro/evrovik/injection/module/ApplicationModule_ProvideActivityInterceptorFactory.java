/*
 * Supplies the ActivityInterceptor binding from ApplicationModule.provideActivityInterceptor,
 * using an Android Context resolved from contextProvider on each get(). Unlike the service
 * factories alongside it, the static helper returns the module's result without
 * checkNotNullFromProvides, so a null interceptor is passed on to whatever injects it.
 */
package com.galvoro.evrovik.injection.module;

import android.content.Context;

import co.velvezo.context.ActivityInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideActivityInterceptorFactory implements Factory<ActivityInterceptor> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideActivityInterceptorFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityInterceptor get() {
    // The Context is fetched before the module method runs; the Singleton scope metadata is not
    // applied here, so each call invokes the module again.
    return provideActivityInterceptor(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideActivityInterceptorFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideActivityInterceptorFactory(module, contextProvider);
  }

  public static ActivityInterceptor provideActivityInterceptor(ApplicationModule instance,
      Context context) {
    return instance.provideActivityInterceptor(context);
  }
}
