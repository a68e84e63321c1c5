/*
 * Supplies EditInsuranceVM instances through Dagger's Factory interface from two providers, one
 * for a SchedulersFacade and one for the Application. The providers are stored at construction and
 * called only inside get, which hands their values to newInstance. Callers that already hold both
 * objects can call newInstance directly and skip the providers.
 */
package com.galvoro.evrovik.ui.profile;

import android.app.Application;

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
public final class EditInsuranceVM_Factory implements Factory<EditInsuranceVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public EditInsuranceVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EditInsuranceVM get() {
    // Every call constructs a separate EditInsuranceVM, and nothing here caches the result.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get());
  }

  public static EditInsuranceVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider) {
    return new EditInsuranceVM_Factory(schedulersFacadeProvider, applicationProvider);
  }

  public static EditInsuranceVM newInstance(SchedulersFacade schedulersFacade,
      Application application) {
    return new EditInsuranceVM(schedulersFacade, application);
  }
}
