/*
 * Dagger factory for EMCPdfViewModel that combines four injected dependencies with a ViewModelArgs
 * value supplied at call time. It holds one Provider per dependency and reads each one only when a
 * view model is requested. The Impl class wraps it to implement EMCPdfViewModel.Factory.
 */
package com.galvoro.chat.ui;

import android.app.Application;

import com.evrovik.api.service.FileService;
import com.galvoro.chat.data.remote.DoctorEmcService;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EMCPdfViewModel_Factory {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<DoctorEmcService> emcServiceProvider;

  public final Provider<FileService> fileServiceProvider;

  public EMCPdfViewModel_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<DoctorEmcService> emcServiceProvider,
      Provider<FileService> fileServiceProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.emcServiceProvider = emcServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  // Each call asks every provider again, so unscoped bindings give each view model fresh
  // instances. The args are passed straight through unchanged.
  public EMCPdfViewModel get(ViewModelArgs args) {
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), emcServiceProvider.get(), fileServiceProvider.get(), args);
  }

  // Static entry point for generated components. It only stores the providers and resolves none of
  // them yet.
  public static EMCPdfViewModel_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<DoctorEmcService> emcServiceProvider,
      Provider<FileService> fileServiceProvider) {
    return new EMCPdfViewModel_Factory(schedulersFacadeProvider, applicationProvider, emcServiceProvider, fileServiceProvider);
  }

  // Builds the view model directly from already resolved values, with arguments in the same order
  // as the constructor.
  public static EMCPdfViewModel newInstance(SchedulersFacade schedulersFacade,
      Application application, DoctorEmcService emcService, FileService fileService,
      ViewModelArgs args) {
    return new EMCPdfViewModel(schedulersFacade, application, emcService, fileService, args);
  }
}
