/*
 * Builds RecordDetailsVM from the Application alone plus a per-call ViewModelArgs value. Get
 * resolves the application provider and passes both values to newInstance, which calls the
 * constructor.
 */
package co.galvoro.anura.screens;

import android.app.Application;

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
public final class RecordDetailsVM_Factory {
  public final Provider<Application> applicationProvider;

  public RecordDetailsVM_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  // The Application is fetched from its provider on every call, and the ViewModelArgs value is
  // forwarded unchanged as the second constructor argument.
  public RecordDetailsVM get(ViewModelArgs savedStateHandle) {
    return newInstance(applicationProvider.get(), savedStateHandle);
  }

  public static RecordDetailsVM_Factory create(Provider<Application> applicationProvider) {
    return new RecordDetailsVM_Factory(applicationProvider);
  }

  public static RecordDetailsVM newInstance(Application application,
      ViewModelArgs savedStateHandle) {
    return new RecordDetailsVM(application, savedStateHandle);
  }
}
