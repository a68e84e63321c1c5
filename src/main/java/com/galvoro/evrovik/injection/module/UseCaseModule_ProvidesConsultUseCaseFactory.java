/*
 * Dagger factory for ConsultUseCase. It stores the module with providers for UserPrefs and
 * NewTeleConsultService, and get resolves both before handing them to the module's
 * providesConsultUseCase.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.NewTeleConsultService;
import com.galvoro.evrovik.usecase.ConsultUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Although the binding is recorded as Singleton, get calls the module method on every invocation,
 * so any single-instance reuse has to come from the enclosing component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesConsultUseCaseFactory implements Factory<ConsultUseCase> {
  public final UseCaseModule module;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<NewTeleConsultService> consultServiceProvider;

  public UseCaseModule_ProvidesConsultUseCaseFactory(UseCaseModule module,
      Provider<UserPrefs> userPrefsProvider,
      Provider<NewTeleConsultService> consultServiceProvider) {
    this.module = module;
    this.userPrefsProvider = userPrefsProvider;
    this.consultServiceProvider = consultServiceProvider;
  }

  @Override
  public ConsultUseCase get() {
    // User prefs are resolved before the consult service, matching the module method's parameter
    // order.
    return providesConsultUseCase(module, userPrefsProvider.get(), consultServiceProvider.get());
  }

  public static UseCaseModule_ProvidesConsultUseCaseFactory create(UseCaseModule module,
      Provider<UserPrefs> userPrefsProvider,
      Provider<NewTeleConsultService> consultServiceProvider) {
    return new UseCaseModule_ProvidesConsultUseCaseFactory(module, userPrefsProvider, consultServiceProvider);
  }

  public static ConsultUseCase providesConsultUseCase(UseCaseModule instance, UserPrefs userPrefs,
      NewTeleConsultService consultService) {
    return instance.providesConsultUseCase(userPrefs, consultService);
  }
}
