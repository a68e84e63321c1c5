/*
 * Supplies LinkAccountVM objects from a SchedulersFacade, the Application and an IamService, each
 * held behind its own provider. The factory keeps only these provider references. get resolves
 * them in that order and forwards the values to newInstance, which constructs the view model. It
 * is the only factory in this package whose view model receives IamService but no DataManager.
 */
package com.galvoro.evrovik.ui.profile;

import android.app.Application;

import com.evrovik.api.service.IamService;
import com.galvoro.core.util.SchedulersFacade;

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
public final class LinkAccountVM_Factory implements Factory<LinkAccountVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  // Resolved last in get, so IamService becomes the third constructor argument of LinkAccountVM.
  public final Provider<IamService> iamServiceProvider;

  public LinkAccountVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<IamService> iamServiceProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.iamServiceProvider = iamServiceProvider;
  }

  @Override
  public LinkAccountVM get() {
    // A fresh LinkAccountVM results from every call, and each provider's get runs once per call.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), iamServiceProvider.get());
  }

  public static LinkAccountVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider, Provider<Application> applicationProvider,
      Provider<IamService> iamServiceProvider) {
    return new LinkAccountVM_Factory(schedulersFacadeProvider, applicationProvider, iamServiceProvider);
  }

  // Callers holding ready objects can build the view model here directly, bypassing the stored
  // providers entirely.
  public static LinkAccountVM newInstance(SchedulersFacade schedulersFacade,
      Application application, IamService iamService) {
    return new LinkAccountVM(schedulersFacade, application, iamService);
  }
}
