/*
 * Produces DialogSelectVitalInfoVM instances from two stored providers, one for the Application
 * and one for WMDataProvider. get() reads a value from each provider and passes them to
 * newInstance, which calls the view model constructor directly. Each get() call therefore returns
 * a newly built view model, and this class keeps no instance between calls.
 */
package com.evrovik.weight_mgmt.dialog;

import android.app.Application;

import com.evrovik.weight_mgmt.provider.WMDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DialogSelectVitalInfoVM_Factory implements Factory<DialogSelectVitalInfoVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<WMDataProvider> wmDataProvider;

  public DialogSelectVitalInfoVM_Factory(Provider<Application> applicationProvider,
      Provider<WMDataProvider> wmDataProvider) {
    this.applicationProvider = applicationProvider;
    this.wmDataProvider = wmDataProvider;
  }

  @Override
  public DialogSelectVitalInfoVM get() {
    // Java evaluates these arguments left to right, so the Application provider is always queried
    // before the WMDataProvider one.
    return newInstance(applicationProvider.get(), wmDataProvider.get());
  }

  public static DialogSelectVitalInfoVM_Factory create(Provider<Application> applicationProvider,
      Provider<WMDataProvider> wmDataProvider) {
    return new DialogSelectVitalInfoVM_Factory(applicationProvider, wmDataProvider);
  }

  public static DialogSelectVitalInfoVM newInstance(Application application,
      WMDataProvider wmDataProvider) {
    return new DialogSelectVitalInfoVM(application, wmDataProvider);
  }
}
