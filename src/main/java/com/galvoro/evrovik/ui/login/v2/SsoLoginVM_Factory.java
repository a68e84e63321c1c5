/*
 * Builds SsoLoginVM instances from ten injected dependencies, including a ContextSystem from the
 * mhealth.system package alongside the preference, IAM, user-info and data-manager objects. The
 * constructor or create() stores one provider per dependency. get() resolves all ten in
 * declaration order and forwards them to newInstance(), which calls the SsoLoginVM constructor.
 * The factory holds no state besides the providers. It implements Factory, so the graph can use it
 * as the view model's provider.
 */
package com.galvoro.evrovik.ui.login.v2;

import android.app.Application;

import com.evrovik.api.service.IamService;
import com.galvoro.core.deeplink.IntentProvider;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.local.EvroVikPreference;
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.DataManager;
import com.galvoro.evrovik.data.source.UserInfoUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mhealth.system.ContextSystem;

/**
 * Dagger factory for SsoLoginVM with ten provider-backed dependencies. EvroVikPreference and
 * EvroVikSharedPrefs are separate bindings with separate providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SsoLoginVM_Factory implements Factory<SsoLoginVM> {
  // The provider fields follow the same order as the newInstance() parameters. Each is assigned
  // once in the constructor and read only by get().
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<IamService> iamServiceProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<UserInfoUseCases> userInfoUseCasesProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<IntentProvider> intentProvider;

  // Supplies the eighth constructor argument, while evroVikSharedPrefProvider supplies the tenth.
  // When the argument lists are edited, the two must keep their positions in get(), create() and
  // newInstance().
  public final Provider<EvroVikPreference> evrovikPrefProvider;

  public final Provider<ContextSystem> contextSystemProvider;

  public final Provider<EvroVikSharedPrefs> evroVikSharedPrefProvider;

  public SsoLoginVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<IamService> iamServiceProvider,
      Provider<UserPrefs> userPrefsProvider, Provider<UserInfoUseCases> userInfoUseCasesProvider,
      Provider<DataManager> dataManagerProvider, Provider<IntentProvider> intentProvider,
      Provider<EvroVikPreference> evrovikPrefProvider,
      Provider<ContextSystem> contextSystemProvider,
      Provider<EvroVikSharedPrefs> evroVikSharedPrefProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.iamServiceProvider = iamServiceProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.userInfoUseCasesProvider = userInfoUseCasesProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.intentProvider = intentProvider;
    this.evrovikPrefProvider = evrovikPrefProvider;
    this.contextSystemProvider = contextSystemProvider;
    this.evroVikSharedPrefProvider = evroVikSharedPrefProvider;
  }

  // Resolves every provider again and constructs a new SsoLoginVM on each call. The arguments are
  // evaluated left to right, so ContextSystem is obtained after EvroVikPreference and before
  // EvroVikSharedPrefs.
  @Override
  public SsoLoginVM get() {
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), iamServiceProvider.get(), userPrefsProvider.get(), userInfoUseCasesProvider.get(), dataManagerProvider.get(), intentProvider.get(), evrovikPrefProvider.get(), contextSystemProvider.get(), evroVikSharedPrefProvider.get());
  }

  // Static form of the constructor that takes the ten providers in the same order and stores them
  // without any check.
  public static SsoLoginVM_Factory create(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<IamService> iamServiceProvider,
      Provider<UserPrefs> userPrefsProvider, Provider<UserInfoUseCases> userInfoUseCasesProvider,
      Provider<DataManager> dataManagerProvider, Provider<IntentProvider> intentProvider,
      Provider<EvroVikPreference> evrovikPrefProvider,
      Provider<ContextSystem> contextSystemProvider,
      Provider<EvroVikSharedPrefs> evroVikSharedPrefProvider) {
    return new SsoLoginVM_Factory(schedulersFacadeProvider, applicationProvider, iamServiceProvider, userPrefsProvider, userInfoUseCasesProvider, dataManagerProvider, intentProvider, evrovikPrefProvider, contextSystemProvider, evroVikSharedPrefProvider);
  }

  // Builds the view model from already-resolved objects. The parameter order, with
  // EvroVikSharedPrefs last, must stay aligned with the SsoLoginVM constructor and with the
  // argument list in get().
  public static SsoLoginVM newInstance(SchedulersFacade schedulersFacade, Application application,
      IamService iamService, UserPrefs userPrefs, UserInfoUseCases userInfoUseCases,
      DataManager dataManager, IntentProvider intentProvider, EvroVikPreference evrovikPref,
      ContextSystem contextSystem, EvroVikSharedPrefs evroVikSharedPref) {
    return new SsoLoginVM(schedulersFacade, application, iamService, userPrefs, userInfoUseCases, dataManager, intentProvider, evrovikPref, contextSystem, evroVikSharedPref);
  }
}
