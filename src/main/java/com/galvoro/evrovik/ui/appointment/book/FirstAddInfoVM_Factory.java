/*
 * Builds FirstAddInfoVM view models for Dagger from six javax.inject providers. The constructor or
 * the static create stores the providers once. Each later get() call asks every provider for its
 * current value and passes the six values to newInstance, which calls the FirstAddInfoVM
 * constructor in the same parameter order. The factory keeps no instance, so each get() returns a
 * new view model. Whether the dependencies are shared between view models depends on how their
 * providers are bound.
 */
package com.galvoro.evrovik.ui.appointment.book;

import android.app.Application;

import com.evrovik.validation.typechecker.TypeCheckerFactory;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.usecase.BusinessUseCase;
import com.galvoro.evrovik.usecase.UpdatePatientUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirstAddInfoVM_Factory implements Factory<FirstAddInfoVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  // Holds an UpdatePatientUseCase despite the field name. Its value becomes the fourth constructor
  // argument.
  public final Provider<UpdatePatientUseCase> updateInfoUseCaseProvider;

  public final Provider<BusinessUseCase> businessUseCaseProvider;

  public final Provider<TypeCheckerFactory> typeCheckerFactoryProvider;

  public FirstAddInfoVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<UpdatePatientUseCase> updateInfoUseCaseProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<TypeCheckerFactory> typeCheckerFactoryProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.updateInfoUseCaseProvider = updateInfoUseCaseProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
    this.typeCheckerFactoryProvider = typeCheckerFactoryProvider;
  }

  @Override
  public FirstAddInfoVM get() {
    // Every provider is read on each call, not at construction. A provider bound to a new instance
    // per request therefore gives this view model its own copy. If any provider throws, the
    // exception propagates and no view model is built.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), userPrefsProvider.get(), updateInfoUseCaseProvider.get(), businessUseCaseProvider.get(), typeCheckerFactoryProvider.get());
  }

  public static FirstAddInfoVM_Factory create(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<UpdatePatientUseCase> updateInfoUseCaseProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<TypeCheckerFactory> typeCheckerFactoryProvider) {
    return new FirstAddInfoVM_Factory(schedulersFacadeProvider, applicationProvider, userPrefsProvider, updateInfoUseCaseProvider, businessUseCaseProvider, typeCheckerFactoryProvider);
  }

  // Lets callers build the view model from values they already hold, without the providers. get()
  // also goes through here, so any change to the FirstAddInfoVM constructor signature must be
  // mirrored in this call.
  public static FirstAddInfoVM newInstance(SchedulersFacade schedulersFacade,
      Application application, UserPrefs userPrefs, UpdatePatientUseCase updateInfoUseCase,
      BusinessUseCase businessUseCase, TypeCheckerFactory typeCheckerFactory) {
    return new FirstAddInfoVM(schedulersFacade, application, userPrefs, updateInfoUseCase, businessUseCase, typeCheckerFactory);
  }
}
