/*
 * Produces ListDrConnectedFragmentVM instances from an Application provider and a WMActionProvider
 * provider. get() resolves the Application first, then the action provider, and passes both to
 * newInstance, which calls the view model constructor, so every call returns a new view model.
 */
package com.evrovik.weight_mgmt.patient;

import android.app.Application;

import com.evrovik.weight_mgmt.provider.WMActionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListDrConnectedFragmentVM_Factory implements Factory<ListDrConnectedFragmentVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<WMActionProvider> wmActionProvider;

  public ListDrConnectedFragmentVM_Factory(Provider<Application> applicationProvider,
      Provider<WMActionProvider> wmActionProvider) {
    this.applicationProvider = applicationProvider;
    this.wmActionProvider = wmActionProvider;
  }

  @Override
  public ListDrConnectedFragmentVM get() {
    return newInstance(applicationProvider.get(), wmActionProvider.get());
  }

  public static ListDrConnectedFragmentVM_Factory create(
      Provider<Application> applicationProvider, Provider<WMActionProvider> wmActionProvider) {
    return new ListDrConnectedFragmentVM_Factory(applicationProvider, wmActionProvider);
  }

  /**
   * Takes values that are already resolved, so callers that hold both can skip the providers;
   * get() goes through it as well.
   */
  public static ListDrConnectedFragmentVM newInstance(Application application,
      WMActionProvider wmAction) {
    return new ListDrConnectedFragmentVM(application, wmAction);
  }
}
