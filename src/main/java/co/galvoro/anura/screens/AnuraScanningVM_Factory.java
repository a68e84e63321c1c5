/*
 * Builds AnuraScanningVM instances from five injected dependencies, among them
 * HealthSummaryService and AnuraUserInfoDS, together with a ViewModelArgs value passed at
 * creation. Every get call resolves all providers in constructor order and hands the results, plus
 * the arguments, to newInstance, which calls the AnuraScanningVM constructor.
 */
package co.galvoro.anura.screens;

import android.app.Application;

import co.galvoro.anura.data.local.AnuraUserInfoDS;

import com.evrovik.api.service.HealthSummaryService;
import com.evrovik.pref.CustomPreference;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The javax.inject.Named entry means one injected parameter is qualified by name, so its provider
 * has to be bound to the matching named binding.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnuraScanningVM_Factory {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<HealthSummaryService> healthServiceProvider;

  public final Provider<AnuraUserInfoDS> userInfoDSProvider;

  // In this class the CustomPreference provider is called prefProvider, whereas in
  // AiFacescanVM_Factory that name holds the AnuraPref provider.
  public final Provider<CustomPreference> prefProvider;

  public AnuraScanningVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthServiceProvider,
      Provider<AnuraUserInfoDS> userInfoDSProvider, Provider<CustomPreference> prefProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.healthServiceProvider = healthServiceProvider;
    this.userInfoDSProvider = userInfoDSProvider;
    this.prefProvider = prefProvider;
  }

  // All five providers are asked again on each call, so a fresh or shared dependency depends on
  // its binding's scope. The ViewModelArgs value goes through unchanged as the last argument.
  public AnuraScanningVM get(ViewModelArgs savedStateHandle) {
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), healthServiceProvider.get(), userInfoDSProvider.get(), prefProvider.get(), savedStateHandle);
  }

  public static AnuraScanningVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthServiceProvider,
      Provider<AnuraUserInfoDS> userInfoDSProvider, Provider<CustomPreference> prefProvider) {
    return new AnuraScanningVM_Factory(schedulersFacadeProvider, applicationProvider, healthServiceProvider, userInfoDSProvider, prefProvider);
  }

  // The order of the parameters follows the AnuraScanningVM constructor, and get passes its values
  // in this same order, so the two must change together.
  public static AnuraScanningVM newInstance(SchedulersFacade schedulersFacade,
      Application application, HealthSummaryService healthService, AnuraUserInfoDS userInfoDS,
      CustomPreference pref, ViewModelArgs savedStateHandle) {
    return new AnuraScanningVM(schedulersFacade, application, healthService, userInfoDS, pref, savedStateHandle);
  }
}
