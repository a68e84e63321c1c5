/*
 * Builds AiFaceScanOnboardingVM instances by combining three injected dependencies with a
 * ViewModelArgs value supplied at creation time. The providers are held from construction onward.
 * Each get call pulls a current value from every provider and hands all four arguments to the view
 * model constructor through newInstance.
 */
package co.galvoro.anura.screens;

import android.app.Application;

import co.galvoro.anura.data.local.AnuraUserInfoDS;

import com.galvoro.core.util.SchedulersFacade;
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
    "rawtypes"
})
public final class AiFaceScanOnboardingVM_Factory {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<AnuraUserInfoDS> userInfoDSProvider;

  public AiFaceScanOnboardingVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<AnuraUserInfoDS> userInfoDSProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.userInfoDSProvider = userInfoDSProvider;
  }

  // Each call asks all three providers again, so whether view models share an instance depends on
  // how those bindings are scoped, not on this factory. No null check is made here: a null
  // provider shows up as a NullPointerException only when get runs.
  public AiFaceScanOnboardingVM get(ViewModelArgs savedStateHandle) {
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), userInfoDSProvider.get(), savedStateHandle);
  }

  public static AiFaceScanOnboardingVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<AnuraUserInfoDS> userInfoDSProvider) {
    return new AiFaceScanOnboardingVM_Factory(schedulersFacadeProvider, applicationProvider, userInfoDSProvider);
  }

  // The argument order must match the AiFaceScanOnboardingVM constructor exactly, and get depends
  // on this method, so a constructor change has to be mirrored here and in get.
  public static AiFaceScanOnboardingVM newInstance(SchedulersFacade schedulersFacade,
      Application application, AnuraUserInfoDS userInfoDS, ViewModelArgs savedStateHandle) {
    return new AiFaceScanOnboardingVM(schedulersFacade, application, userInfoDS, savedStateHandle);
  }
}
