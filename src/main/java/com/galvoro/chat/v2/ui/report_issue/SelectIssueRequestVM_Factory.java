/*
 * Supplies SelectIssueRequestVM objects: the Application and TeleConsultService providers are held
 * in final fields, and each get() reads both and builds a fresh view model through newInstance.
 */
package com.galvoro.chat.v2.ui.report_issue;

import android.app.Application;

import com.evrovik.api.service.TeleConsultService;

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
public final class SelectIssueRequestVM_Factory implements Factory<SelectIssueRequestVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<TeleConsultService> teleConsultServiceProvider;

  public SelectIssueRequestVM_Factory(Provider<Application> applicationProvider,
      Provider<TeleConsultService> teleConsultServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.teleConsultServiceProvider = teleConsultServiceProvider;
  }

  @Override
  public SelectIssueRequestVM get() {
    // Each call asks both providers again, Application first, then builds a new
    // SelectIssueRequestVM; an exception from either provider propagates out of get().
    return newInstance(applicationProvider.get(), teleConsultServiceProvider.get());
  }

  public static SelectIssueRequestVM_Factory create(
      Provider<Application> applicationProvider,
      Provider<TeleConsultService> teleConsultServiceProvider) {
    return new SelectIssueRequestVM_Factory(applicationProvider, teleConsultServiceProvider);
  }

  // Lets callers that already hold the two dependencies build the view model directly, without
  // going through the providers.
  public static SelectIssueRequestVM newInstance(Application application,
      TeleConsultService teleConsultService) {
    return new SelectIssueRequestVM(application, teleConsultService);
  }
}
