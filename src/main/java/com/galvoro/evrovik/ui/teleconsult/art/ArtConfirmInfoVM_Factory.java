/*
 * Supplies ArtConfirmInfoVM objects to Dagger from six javax.inject.Provider handles:
 * SchedulersFacade, the Android Application, FirebaseConfigUseCase, UserPrefs, DataManager and
 * TypeCheckerFactory. The constructor or create stores the handles once. Each get() resolves every
 * one and passes the results to newInstance, which calls the ArtConfirmInfoVM constructor in that
 * exact order. This class keeps no instance, so each get() yields a separate ArtConfirmInfoVM. Any
 * sharing of its dependencies comes only from how the providers behave.
 */
package com.galvoro.evrovik.ui.teleconsult.art;

import android.app.Application;

import com.evrovik.validation.typechecker.TypeCheckerFactory;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.firebase.remoteconfig.FirebaseConfigUseCase;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.DataManager;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArtConfirmInfoVM_Factory implements Factory<ArtConfirmInfoVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<FirebaseConfigUseCase> firebaseConfigUseCaseProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<TypeCheckerFactory> typeCheckerFactoryProvider;

  public ArtConfirmInfoVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<FirebaseConfigUseCase> firebaseConfigUseCaseProvider,
      Provider<UserPrefs> userPrefsProvider, Provider<DataManager> dataManagerProvider,
      Provider<TypeCheckerFactory> typeCheckerFactoryProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.firebaseConfigUseCaseProvider = firebaseConfigUseCaseProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.typeCheckerFactoryProvider = typeCheckerFactoryProvider;
  }

  @Override
  public ArtConfirmInfoVM get() {
    // Evaluated left to right, so the schedulers provider is asked first and the type checker
    // factory last; if one throws, the later providers are not called and no view model is made.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), firebaseConfigUseCaseProvider.get(), userPrefsProvider.get(), dataManagerProvider.get(), typeCheckerFactoryProvider.get());
  }

  // Static counterpart of the constructor; the six providers must be passed in the same order as
  // the constructor parameters.
  public static ArtConfirmInfoVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<FirebaseConfigUseCase> firebaseConfigUseCaseProvider,
      Provider<UserPrefs> userPrefsProvider, Provider<DataManager> dataManagerProvider,
      Provider<TypeCheckerFactory> typeCheckerFactoryProvider) {
    return new ArtConfirmInfoVM_Factory(schedulersFacadeProvider, applicationProvider, firebaseConfigUseCaseProvider, userPrefsProvider, dataManagerProvider, typeCheckerFactoryProvider);
  }

  // Lets callers build the view model from values they already hold, without going through
  // providers; the arguments must follow the ArtConfirmInfoVM constructor order.
  public static ArtConfirmInfoVM newInstance(SchedulersFacade schedulersFacade,
      Application application, FirebaseConfigUseCase firebaseConfigUseCase, UserPrefs userPrefs,
      DataManager dataManager, TypeCheckerFactory typeCheckerFactory) {
    return new ArtConfirmInfoVM(schedulersFacade, application, firebaseConfigUseCase, userPrefs, dataManager, typeCheckerFactory);
  }
}
