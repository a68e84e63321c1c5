/*
 * Supplies IpLocationService through Dagger's Factory interface by calling
 * ApplicationModule.provideIpLocationService, which takes no dependencies. get() forwards the
 * stored module to the static provideIpLocationService. That method throws a NullPointerException
 * if the module returns null, and since nothing is cached, each get() invokes the module again.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.data.remote.IpLocationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideIpLocationServiceFactory implements Factory<IpLocationService> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideIpLocationServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IpLocationService get() {
    return provideIpLocationService(module);
  }

  public static ApplicationModule_ProvideIpLocationServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideIpLocationServiceFactory(module);
  }

  // Because this method is static, a caller can get the service from any module instance without
  // building a factory first.
  public static IpLocationService provideIpLocationService(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIpLocationService());
  }
}
