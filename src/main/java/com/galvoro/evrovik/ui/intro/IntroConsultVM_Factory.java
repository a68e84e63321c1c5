/*
 * Builds IntroConsultVM instances for Dagger from three providers: the scheduler facade, the
 * Application and EvroVikPreference. create wraps the providers in a factory. get asks each
 * provider for a value and passes the values to newInstance, which calls the constructor directly.
 * The provider order in the constructor, create and newInstance has to match the IntroConsultVM
 * constructor.
 */
package com.galvoro.evrovik.ui.intro;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.local.EvroVikPreference;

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
public final class IntroConsultVM_Factory implements Factory<IntroConsultVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<EvroVikPreference> prefProvider;

  public IntroConsultVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<EvroVikPreference> prefProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public IntroConsultVM get() {
    // Each call pulls values from the providers again and caches nothing, so every get returns a
    // new view model; whether two of them share dependencies depends on how those providers are
    // scoped.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), prefProvider.get());
  }

  public static IntroConsultVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<EvroVikPreference> prefProvider) {
    return new IntroConsultVM_Factory(schedulersFacadeProvider, applicationProvider, prefProvider);
  }

  public static IntroConsultVM newInstance(SchedulersFacade schedulersFacade,
      Application application, EvroVikPreference pref) {
    return new IntroConsultVM(schedulersFacade, application, pref);
  }
}
