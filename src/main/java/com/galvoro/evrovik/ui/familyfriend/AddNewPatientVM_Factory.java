/*
 * Supplies AddNewPatientVM instances from six Providers: schedulers, Application, DataManager,
 * BusinessUseCase, TypeCheckerFactory and UserPrefs. The constructor only stores the providers;
 * get() reads each one in turn and hands the results to the view model constructor, so every call
 * yields a fresh view model built from whatever the providers return at that moment. create() is a
 * static alias of the constructor and newInstance() bypasses the providers entirely.
 */
package com.galvoro.evrovik.ui.familyfriend;

import android.app.Application;

import com.evrovik.validation.typechecker.TypeCheckerFactory;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.DataManager;
import com.galvoro.evrovik.usecase.BusinessUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope marker means no instance is retained here between get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddNewPatientVM_Factory implements Factory<AddNewPatientVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<DataManager> mDataManagerProvider;

  public final Provider<BusinessUseCase> businessUseCaseProvider;

  public final Provider<TypeCheckerFactory> typeCheckerFactoryProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public AddNewPatientVM_Factory(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<TypeCheckerFactory> typeCheckerFactoryProvider,
      Provider<UserPrefs> userPrefsProvider) {
    // No null checks: a missing provider surfaces as a NullPointerException from get(), not here.
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
    this.typeCheckerFactoryProvider = typeCheckerFactoryProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public AddNewPatientVM get() {
    // Java evaluates these arguments left to right, so any side effects of resolving the providers
    // happen schedulers first and user prefs last.
    return new AddNewPatientVM(
        schedulersFacadeProvider.get(),
        applicationProvider.get(),
        mDataManagerProvider.get(),
        businessUseCaseProvider.get(),
        typeCheckerFactoryProvider.get(),
        userPrefsProvider.get());
  }

  /**
   * Equivalent to the constructor, with the same six providers in the same order.
   */
  public static AddNewPatientVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<TypeCheckerFactory> typeCheckerFactoryProvider,
      Provider<UserPrefs> userPrefsProvider) {
    return new AddNewPatientVM_Factory(
        schedulersFacadeProvider,
        applicationProvider,
        mDataManagerProvider,
        businessUseCaseProvider,
        typeCheckerFactoryProvider,
        userPrefsProvider);
  }

  /** Proxies {@link AddNewPatientVM#AddNewPatientVM} */
  public static AddNewPatientVM newInstance(
      SchedulersFacade schedulersFacade,
      Application application,
      DataManager mDataManager,
      BusinessUseCase businessUseCase,
      TypeCheckerFactory typeCheckerFactory,
      UserPrefs userPrefs) {
    // Same argument order as get(), but with values the caller has already resolved.
    return new AddNewPatientVM(
        schedulersFacade,
        application,
        mDataManager,
        businessUseCase,
        typeCheckerFactory,
        userPrefs);
  }
}
