/*
 * Supplies an android Context for injection by handing the Application from applicationProvider to
 * the module's provideApplicationContext method. get() resolves the Application again on each call
 * and then routes it through the static provideApplicationContext, which rejects a null module
 * result. The scope annotation carries no value, so nothing here marks the binding as a singleton,
 * and no result is cached between calls.
 */
package com.galvoro.evrovik.injection.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
  public final ApplicationModule module;

  public final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideApplicationContextFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideApplicationContextFactory(module, applicationProvider);
  }

  public static Context provideApplicationContext(ApplicationModule instance,
      Application application) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of get() never receive a null Context.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext(application));
  }
}
