/*
 * Builds ViewMemoFeeDetailsVM objects for Dagger from two stored providers. get() resolves both
 * providers on each call and hands the values to newInstance, which calls the constructor; create
 * is a static route to the same factory.
 */
package com.galvoro.evrovik.ui.memo.fee_details;

import android.app.Application;

import com.galvoro.evrovik.data.remote.NewTeleConsultService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewMemoFeeDetailsVM_Factory implements Factory<ViewMemoFeeDetailsVM> {
  public final Provider<NewTeleConsultService> teleConsultServiceProvider;

  public final Provider<Application> applicationProvider;

  public ViewMemoFeeDetailsVM_Factory(
      Provider<NewTeleConsultService> teleConsultServiceProvider,
      Provider<Application> applicationProvider) {
    this.teleConsultServiceProvider = teleConsultServiceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ViewMemoFeeDetailsVM get() {
    // The service is fetched first and the Application second, matching the parameter order of
    // newInstance and the constructor. Each call builds a fresh view model.
    return newInstance(teleConsultServiceProvider.get(), applicationProvider.get());
  }

  public static ViewMemoFeeDetailsVM_Factory create(
      Provider<NewTeleConsultService> teleConsultServiceProvider,
      Provider<Application> applicationProvider) {
    return new ViewMemoFeeDetailsVM_Factory(teleConsultServiceProvider, applicationProvider);
  }

  public static ViewMemoFeeDetailsVM newInstance(NewTeleConsultService teleConsultService,
      Application application) {
    return new ViewMemoFeeDetailsVM(teleConsultService, application);
  }
}
