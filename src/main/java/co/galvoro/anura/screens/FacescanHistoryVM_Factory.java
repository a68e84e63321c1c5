/*
 * Builds FacescanHistoryVM instances from the Application, a HealthSummaryService and
 * AnuraUserInfoDS, plus a ViewModelArgs value supplied per creation. The three providers are
 * stored at construction. Each get call resolves them and passes the values, with the arguments
 * last, through newInstance to the FacescanHistoryVM constructor.
 */
package co.galvoro.anura.screens;

import android.app.Application;

import co.galvoro.anura.data.local.AnuraUserInfoDS;

import com.evrovik.api.service.HealthSummaryService;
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
    "rawtypes"
})
public final class FacescanHistoryVM_Factory {
  public final Provider<Application> applicationProvider;

  // Supplies the HealthSummaryService that becomes the second constructor argument.
  public final Provider<HealthSummaryService> serviceProvider;

  public final Provider<AnuraUserInfoDS> userInfoDSProvider;

  public FacescanHistoryVM_Factory(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> serviceProvider,
      Provider<AnuraUserInfoDS> userInfoDSProvider) {
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.userInfoDSProvider = userInfoDSProvider;
  }

  // Providers are resolved again on every call, so any sharing of the service or user data source
  // between view models comes from binding scope.
  public FacescanHistoryVM get(ViewModelArgs savedStateHandle) {
    return newInstance(applicationProvider.get(), serviceProvider.get(), userInfoDSProvider.get(), savedStateHandle);
  }

  public static FacescanHistoryVM_Factory create(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> serviceProvider,
      Provider<AnuraUserInfoDS> userInfoDSProvider) {
    return new FacescanHistoryVM_Factory(applicationProvider, serviceProvider, userInfoDSProvider);
  }

  // This must list its parameters in the same order as the FacescanHistoryVM constructor, since
  // get relies on it to build the view model.
  public static FacescanHistoryVM newInstance(Application application,
      HealthSummaryService service, AnuraUserInfoDS userInfoDS, ViewModelArgs savedStateHandle) {
    return new FacescanHistoryVM(application, service, userInfoDS, savedStateHandle);
  }
}
