/*
 * Dagger factory for CheckRequestConsultUseCase. It holds the module plus providers for
 * PaymentUseCase, NewTeleConsultService and UserPrefs, and on get it resolves all three and passes
 * them to the module's providesCheckRequestConsultUseCase.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.data.PaymentUseCase;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.NewTeleConsultService;
import com.galvoro.evrovik.usecase.CheckRequestConsultUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesCheckRequestConsultUseCaseFactory implements Factory<CheckRequestConsultUseCase> {
  public final UseCaseModule module;

  /**
   * Providers rather than instances are held, so each dependency is resolved only when get runs,
   * not when the factory is constructed.
   */
  public final Provider<PaymentUseCase> paymentUseCaseProvider;

  public final Provider<NewTeleConsultService> consultServiceProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public UseCaseModule_ProvidesCheckRequestConsultUseCaseFactory(UseCaseModule module,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<NewTeleConsultService> consultServiceProvider, Provider<UserPrefs> userPrefsProvider) {
    this.module = module;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.consultServiceProvider = consultServiceProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public CheckRequestConsultUseCase get() {
    // Arguments are fetched in parameter order: the payment use case, then the consult service,
    // then the user prefs. A provider that throws stops construction before the module method
    // runs.
    return providesCheckRequestConsultUseCase(module, paymentUseCaseProvider.get(), consultServiceProvider.get(), userPrefsProvider.get());
  }

  public static UseCaseModule_ProvidesCheckRequestConsultUseCaseFactory create(UseCaseModule module,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<NewTeleConsultService> consultServiceProvider,
      Provider<UserPrefs> userPrefsProvider) {
    return new UseCaseModule_ProvidesCheckRequestConsultUseCaseFactory(module, paymentUseCaseProvider, consultServiceProvider, userPrefsProvider);
  }

  /**
   * The static form lets component code build the use case from values it has already resolved,
   * without a factory instance; the result is whatever the module method returns.
   */
  public static CheckRequestConsultUseCase providesCheckRequestConsultUseCase(UseCaseModule instance,
      PaymentUseCase paymentUseCase, NewTeleConsultService consultService, UserPrefs userPrefs) {
    return instance.providesCheckRequestConsultUseCase(paymentUseCase, consultService, userPrefs);
  }
}
