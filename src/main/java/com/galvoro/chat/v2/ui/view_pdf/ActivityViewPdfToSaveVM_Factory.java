/*
 * Supplies ActivityViewPdfToSaveVM objects: the scheduler facade, Application, FileService and
 * UserPrefs providers are held in final fields, and each get() draws one value from each and
 * builds a fresh view model through newInstance.
 */
package com.galvoro.chat.v2.ui.view_pdf;

import android.app.Application;

import com.evrovik.api.service.FileService;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityViewPdfToSaveVM_Factory implements Factory<ActivityViewPdfToSaveVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<FileService> fileServiceProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public ActivityViewPdfToSaveVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<FileService> fileServiceProvider,
      Provider<UserPrefs> userPrefsProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public ActivityViewPdfToSaveVM get() {
    // Each call reaches all four providers again, left to right; if fileServiceProvider throws,
    // the first two were already called and userPrefsProvider is skipped.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), fileServiceProvider.get(), userPrefsProvider.get());
  }

  // Static form of the constructor; it stores the given providers unchanged and does not call any
  // of them yet.
  public static ActivityViewPdfToSaveVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<FileService> fileServiceProvider,
      Provider<UserPrefs> userPrefsProvider) {
    return new ActivityViewPdfToSaveVM_Factory(schedulersFacadeProvider, applicationProvider, fileServiceProvider, userPrefsProvider);
  }

  // Bypasses the providers entirely, for callers that already hold the four dependencies; the
  // argument order must match the ActivityViewPdfToSaveVM constructor.
  public static ActivityViewPdfToSaveVM newInstance(SchedulersFacade schedulersFacade,
      Application application, FileService fileService, UserPrefs userPrefs) {
    return new ActivityViewPdfToSaveVM(schedulersFacade, application, fileService, userPrefs);
  }
}
