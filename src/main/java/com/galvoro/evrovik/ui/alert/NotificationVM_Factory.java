/*
 * Builds NotificationVM instances by combining three injected dependencies with a ViewModelArgs
 * supplied only at call time. Each get call asks every provider for a value, so whether instances
 * are shared depends on how those providers are bound. It then passes everything to newInstance,
 * which calls the NotificationVM constructor directly.
 */
package com.galvoro.evrovik.ui.alert;

import android.app.Application;

import com.evrovik.api.service.NotificationService;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationVM_Factory {
  /**
   * Providers are stored rather than resolved so the dependencies are looked up on each get, not
   * when the factory is built.
   */
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<NotificationService> notiServiceProvider;

  public NotificationVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<NotificationService> notiServiceProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.notiServiceProvider = notiServiceProvider;
  }

  public static NotificationVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<NotificationService> notiServiceProvider) {
    return new NotificationVM_Factory(schedulersFacadeProvider, applicationProvider, notiServiceProvider);
  }

  /**
   * Static so a caller that already holds resolved dependencies can build a NotificationVM without
   * the providers.
   */
  public static NotificationVM newInstance(SchedulersFacade schedulersFacade,
      Application application, NotificationService notiService, ViewModelArgs viewModelArgs) {
    return new NotificationVM(schedulersFacade, application, notiService, viewModelArgs);
  }

  public NotificationVM get(ViewModelArgs viewModelArgs) {
    // Argument order must match the NotificationVM constructor: schedulers, application, service,
    // then the per-call args.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), notiServiceProvider.get(), viewModelArgs);
  }
}
