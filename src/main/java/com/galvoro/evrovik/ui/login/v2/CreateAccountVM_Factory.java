/*
 * Builds CreateAccountVM instances that need eleven injected dependencies plus a ViewModelArgs
 * value known only when the view model is created. Because of that runtime argument, the class
 * does not implement Factory and its get() takes the args as a parameter.
 * CreateAccountVM_Factory_Impl wraps it to satisfy CreateAccountVM.Factory. The constructor or
 * create() stores the eleven providers, and get(args) resolves them in declaration order. It then
 * forwards them with args to newInstance(), which calls the CreateAccountVM constructor.
 */
package com.galvoro.evrovik.ui.login.v2;

import android.app.Application;

import com.evrovik.api.service.ManaCareService;
import com.evrovik.validation.typechecker.TypeCheckerFactory;
import com.galvoro.core.deeplink.IntentProvider;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.local.EvroVikPreference;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.DataManager;
import com.galvoro.evrovik.data.remote.PatientIamService;
import com.galvoro.evrovik.data.remote.PromotionsService;
import com.galvoro.evrovik.data.source.UserInfoUseCases;
import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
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
public final class CreateAccountVM_Factory {
  // The eleven provider fields are set once in the constructor. None is resolved until get(args),
  // so constructing this factory has no effect on the dependency graph.
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<PatientIamService> evrovikServiceProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<UserInfoUseCases> userInfoUseCasesProvider;

  public final Provider<EvroVikPreference> evroVikPrefProvider;

  public final Provider<IntentProvider> intentProvider;

  public final Provider<TypeCheckerFactory> typeCheckerFactoryProvider;

  public final Provider<PromotionsService> promotionsServiceProvider;

  public final Provider<ManaCareService> manaCareServiceProvider;

  public CreateAccountVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<PatientIamService> evrovikServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<UserInfoUseCases> userInfoUseCasesProvider,
      Provider<EvroVikPreference> evroVikPrefProvider,
      Provider<IntentProvider> intentProvider,
      Provider<TypeCheckerFactory> typeCheckerFactoryProvider,
      Provider<PromotionsService> promotionsServiceProvider,
      Provider<ManaCareService> manaCareServiceProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.evrovikServiceProvider = evrovikServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.userInfoUseCasesProvider = userInfoUseCasesProvider;
    this.evroVikPrefProvider = evroVikPrefProvider;
    this.intentProvider = intentProvider;
    this.typeCheckerFactoryProvider = typeCheckerFactoryProvider;
    this.promotionsServiceProvider = promotionsServiceProvider;
    this.manaCareServiceProvider = manaCareServiceProvider;
  }

  // Resolves all eleven providers on every call and appends args as the final constructor
  // argument. args is passed through untouched, so a null args reaches CreateAccountVM as null.
  // Each call returns a new CreateAccountVM.
  public CreateAccountVM get(ViewModelArgs args) {
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), evrovikServiceProvider.get(), dataManagerProvider.get(), userPrefsProvider.get(), userInfoUseCasesProvider.get(), evroVikPrefProvider.get(), intentProvider.get(), typeCheckerFactoryProvider.get(), promotionsServiceProvider.get(), manaCareServiceProvider.get(), args);
  }

  // Static form of the constructor that takes the eleven providers in the same order and stores
  // them without any check.
  public static CreateAccountVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<PatientIamService> evrovikServiceProvider,
      Provider<DataManager> dataManagerProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<UserInfoUseCases> userInfoUseCasesProvider,
      Provider<EvroVikPreference> evroVikPrefProvider,
      Provider<IntentProvider> intentProvider,
      Provider<TypeCheckerFactory> typeCheckerFactoryProvider,
      Provider<PromotionsService> promotionsServiceProvider,
      Provider<ManaCareService> manaCareServiceProvider) {
    return new CreateAccountVM_Factory(schedulersFacadeProvider, applicationProvider, evrovikServiceProvider, dataManagerProvider, userPrefsProvider, userInfoUseCasesProvider, evroVikPrefProvider, intentProvider, typeCheckerFactoryProvider, promotionsServiceProvider, manaCareServiceProvider);
  }

  // Performs the actual construction from already-resolved values. The twelve parameters, with
  // ViewModelArgs last, follow the order that get(args) supplies and that the CreateAccountVM
  // constructor receives, so a reordering must be applied to all three places.
  public static CreateAccountVM newInstance(SchedulersFacade schedulersFacade,
      Application application, PatientIamService evrovikService, DataManager dataManager,
      UserPrefs userPrefs, UserInfoUseCases userInfoUseCases, EvroVikPreference evroVikPref,
      IntentProvider intentProvider, TypeCheckerFactory typeCheckerFactory,
      PromotionsService promotionsService, ManaCareService manaCareService,
      ViewModelArgs args) {
    return new CreateAccountVM(schedulersFacade, application, evrovikService, dataManager, userPrefs, userInfoUseCases, evroVikPref, intentProvider, typeCheckerFactory, promotionsService, manaCareService, args);
  }
}
