/*
 * Dagger factory for EmailValidationUseCase. Its get method pulls a PatientIamService from its
 * provider and passes it to the module's providesEmailValidationUseCase, returning that method's
 * result unchanged.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.data.remote.PatientIamService;
import com.galvoro.evrovik.usecase.EmailValidationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesEmailValidationUseCaseFactory implements Factory<EmailValidationUseCase> {
  public final UseCaseModule module;

  /**
   * The provider is read once per get call, so each use case is built from whatever instance the
   * provider returns at that moment.
   */
  public final Provider<PatientIamService> evroVikServiceProvider;

  public UseCaseModule_ProvidesEmailValidationUseCaseFactory(UseCaseModule module,
      Provider<PatientIamService> evroVikServiceProvider) {
    this.module = module;
    this.evroVikServiceProvider = evroVikServiceProvider;
  }

  @Override
  public EmailValidationUseCase get() {
    return providesEmailValidationUseCase(module, evroVikServiceProvider.get());
  }

  /**
   * Calling create is the same as calling the constructor; the component uses it to wire this
   * factory without calling get.
   */
  public static UseCaseModule_ProvidesEmailValidationUseCaseFactory create(UseCaseModule module,
      Provider<PatientIamService> evroVikServiceProvider) {
    return new UseCaseModule_ProvidesEmailValidationUseCaseFactory(module, evroVikServiceProvider);
  }

  public static EmailValidationUseCase providesEmailValidationUseCase(UseCaseModule instance,
      PatientIamService evroVikService) {
    return instance.providesEmailValidationUseCase(evroVikService);
  }
}
