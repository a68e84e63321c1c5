/*
 * Builds FindBookRootVM objects from four injected providers: a SchedulersFacade, the Application,
 * an IamService and UserPrefs. The constructor and create only store the providers. Each get()
 * asks each provider for one value at that moment and forwards the four values through newInstance
 * to the FindBookRootVM constructor, so every call returns a new object.
 */
package com.galvoro.evrovik.ui.home.searchv2;

import android.app.Application;

import com.evrovik.api.service.IamService;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.local.UserPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class FindBookRootVM_Factory implements Factory<FindBookRootVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<IamService> iamServiceProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public FindBookRootVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<IamService> iamServiceProvider,
      Provider<UserPrefs> userPrefsProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.iamServiceProvider = iamServiceProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public FindBookRootVM get() {
    // The providers are called in argument order, left to right. An exception from one stops the
    // rest and no FindBookRootVM is returned.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), iamServiceProvider.get(), userPrefsProvider.get());
  }

  public static FindBookRootVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<IamService> iamServiceProvider,
      Provider<UserPrefs> userPrefsProvider) {
    // Same as the public constructor, kept as a static entry point.
    return new FindBookRootVM_Factory(schedulersFacadeProvider, applicationProvider, iamServiceProvider, userPrefsProvider);
  }

  // The parameter order must follow the FindBookRootVM constructor: schedulers, application, IAM
  // service, then user prefs.
  public static FindBookRootVM newInstance(SchedulersFacade schedulersFacade,
      Application application, IamService iamService, UserPrefs userPrefs) {
    return new FindBookRootVM(schedulersFacade, application, iamService, userPrefs);
  }
}
