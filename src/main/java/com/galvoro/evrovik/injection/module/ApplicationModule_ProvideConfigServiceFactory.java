/*
 * Produces the ConfigService binding from a PreConfigApi and a Context, handing both to
 * ApplicationModule.provideConfigService and null-checking what it returns. It is the only service
 * factory here whose inputs are a PreConfigApi and a Context rather than an ApiGenerator.
 * Construction stores only references, and all resolution happens in get().
 */
package com.galvoro.evrovik.injection.module;

import android.content.Context;

import com.galvoro.core.data.PreConfigApi;
import com.galvoro.evrovik.data.remote.ConfigService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideConfigServiceFactory implements Factory<ConfigService> {
  public final ApplicationModule module;

  public final Provider<PreConfigApi> preConfigApiProvider;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideConfigServiceFactory(ApplicationModule module,
      Provider<PreConfigApi> preConfigApiProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.preConfigApiProvider = preConfigApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigService get() {
    // PreConfigApi is resolved before Context on every call, and nothing is cached between calls
    // despite the Singleton metadata.
    return provideConfigService(module, preConfigApiProvider.get(), contextProvider.get());
  }

  public static ApplicationModule_ProvideConfigServiceFactory create(ApplicationModule module,
      Provider<PreConfigApi> preConfigApiProvider, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideConfigServiceFactory(module, preConfigApiProvider, contextProvider);
  }

  public static ConfigService provideConfigService(ApplicationModule instance,
      PreConfigApi preConfigApi, Context context) {
    // The null check turns a null ConfigService from the module into a NullPointerException at
    // resolution time.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigService(preConfigApi, context));
  }
}
