/*
 * Creates WeightMgmtVM objects from an Application provider and a WMPref provider. Each get
 * resolves the Application first, then the preferences object, and passes both to newInstance,
 * which calls the view model constructor. A new view model results from every call.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt;

import android.app.Application;

import com.evrovik.weight_mgmt.pref.WMPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class WeightMgmtVM_Factory implements Factory<WeightMgmtVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<WMPref> prefProvider;

  public WeightMgmtVM_Factory(Provider<Application> applicationProvider, Provider<WMPref> prefProvider) {
    this.applicationProvider = applicationProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public WeightMgmtVM get() {
    return newInstance(applicationProvider.get(), prefProvider.get());
  }

  public static WeightMgmtVM_Factory create(Provider<Application> applicationProvider,
      Provider<WMPref> prefProvider) {
    return new WeightMgmtVM_Factory(applicationProvider, prefProvider);
  }

  /**
   * Both arguments go straight to the view model constructor, so callers that already hold a
   * resolved WMPref can skip the providers.
   */
  public static WeightMgmtVM newInstance(Application application, WMPref pref) {
    return new WeightMgmtVM(application, pref);
  }
}
