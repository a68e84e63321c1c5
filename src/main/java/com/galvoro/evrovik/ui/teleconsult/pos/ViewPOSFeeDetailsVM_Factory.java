/*
 * Builds ViewPOSFeeDetailsVM objects for Dagger from two providers, a NewTeleConsultService and
 * the Application. The constructor and create() only store the providers, so the factory can sit
 * in a graph before either dependency is resolved. get() resolves both providers on each call and
 * passes the results to newInstance, which calls the view model constructor in the same order.
 */
package com.galvoro.evrovik.ui.teleconsult.pos;

import android.app.Application;

import com.galvoro.evrovik.data.remote.NewTeleConsultService;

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
public final class ViewPOSFeeDetailsVM_Factory implements Factory<ViewPOSFeeDetailsVM> {
  public final Provider<NewTeleConsultService> teleConsultServiceProvider;

  public final Provider<Application> applicationProvider;

  public ViewPOSFeeDetailsVM_Factory(Provider<NewTeleConsultService> teleConsultServiceProvider,
      Provider<Application> applicationProvider) {
    this.teleConsultServiceProvider = teleConsultServiceProvider;
    this.applicationProvider = applicationProvider;
  }

  // Each call asks both providers again, service first and application second, and returns a new
  // view model; whether the dependencies are shared depends on how each provider is bound.
  @Override
  public ViewPOSFeeDetailsVM get() {
    return newInstance(teleConsultServiceProvider.get(), applicationProvider.get());
  }

  public static ViewPOSFeeDetailsVM_Factory create(
      Provider<NewTeleConsultService> teleConsultServiceProvider,
      Provider<Application> applicationProvider) {
    return new ViewPOSFeeDetailsVM_Factory(teleConsultServiceProvider, applicationProvider);
  }

  // Static path for callers that already hold both dependencies; it resolves nothing itself.
  public static ViewPOSFeeDetailsVM newInstance(NewTeleConsultService teleConsultService,
      Application application) {
    return new ViewPOSFeeDetailsVM(teleConsultService, application);
  }
}
