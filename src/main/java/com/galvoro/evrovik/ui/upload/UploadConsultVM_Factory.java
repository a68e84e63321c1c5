/*
 * Dagger factory that builds UploadConsultVM view models from three providers. The constructor, or
 * create(), stores the providers. Each get() call then pulls a value from every provider in the
 * order schedulers, application, file service, and passes them to newInstance, which calls the
 * view model constructor directly. Nothing is cached here, so every get() yields a new view model
 * whatever the providers return.
 */
package com.galvoro.evrovik.ui.upload;

import android.app.Application;

import com.evrovik.api.service.FileService;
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
    "rawtypes"
})
public final class UploadConsultVM_Factory implements Factory<UploadConsultVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<FileService> fileServiceProvider;

  public UploadConsultVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<FileService> fileServiceProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  @Override
  public UploadConsultVM get() {
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), fileServiceProvider.get());
  }

  // Static entry point that does the same as calling the public constructor with these three
  // providers.
  public static UploadConsultVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<FileService> fileServiceProvider) {
    return new UploadConsultVM_Factory(schedulersFacadeProvider, applicationProvider, fileServiceProvider);
  }

  // Lets code that already holds resolved dependencies build the view model without going through
  // the providers.
  public static UploadConsultVM newInstance(SchedulersFacade schedulersFacade, Application application,
      FileService fileService) {
    return new UploadConsultVM(schedulersFacade, application, fileService);
  }
}
