/*
 * Builds ViewMemoVM objects for Dagger from five providers held from construction on. The
 * constructor or the static create stores the providers. Each get() call then asks every provider
 * for a value, in constructor order, and passes the values to newInstance, which calls the
 * ViewMemoVM constructor directly. newInstance can also be called on its own when the five
 * dependencies are already at hand.
 */
package com.galvoro.evrovik.ui.memo;

import android.app.Application;

import com.evrovik.api.service.FileService;
import com.evrovik.api.service.TeleConsultService;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.remote.NewTeleConsultService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewMemoVM_Factory implements Factory<ViewMemoVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Supplies the NewTeleConsultService argument, while teleConsultServiceProvider below supplies
   * the separate TeleConsultService type; the two are told apart by type, not by field name.
   */
  public final Provider<NewTeleConsultService> consultServiceProvider;

  public final Provider<FileService> fileServiceProvider;

  public final Provider<TeleConsultService> teleConsultServiceProvider;

  public ViewMemoVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<NewTeleConsultService> consultServiceProvider,
      Provider<FileService> fileServiceProvider,
      Provider<TeleConsultService> teleConsultServiceProvider) {
    // Stores the providers without calling them, so no dependency is resolved until get() runs.
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.consultServiceProvider = consultServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.teleConsultServiceProvider = teleConsultServiceProvider;
  }

  @Override
  public ViewMemoVM get() {
    // No instance is cached here, so every call yields a new ViewMemoVM. Whether its dependencies
    // are shared between calls depends only on what each provider returns.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), consultServiceProvider.get(), fileServiceProvider.get(), teleConsultServiceProvider.get());
  }

  public static ViewMemoVM_Factory create(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<NewTeleConsultService> consultServiceProvider,
      Provider<FileService> fileServiceProvider,
      Provider<TeleConsultService> teleConsultServiceProvider) {
    return new ViewMemoVM_Factory(schedulersFacadeProvider, applicationProvider, consultServiceProvider, fileServiceProvider, teleConsultServiceProvider);
  }

  public static ViewMemoVM newInstance(SchedulersFacade schedulersFacade, Application application,
      NewTeleConsultService consultService, FileService fileService,
      TeleConsultService teleConsultService) {
    return new ViewMemoVM(schedulersFacade, application, consultService, fileService, teleConsultService);
  }
}
