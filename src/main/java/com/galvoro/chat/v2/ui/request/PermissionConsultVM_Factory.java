/*
 * Builds PermissionConsultVM objects from a single Application provider, which is stored once;
 * each get() reads it and creates a new view model.
 */
package com.galvoro.chat.v2.ui.request;

import android.app.Application;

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
public final class PermissionConsultVM_Factory implements Factory<PermissionConsultVM> {
  public final Provider<Application> applicationProvider;

  public PermissionConsultVM_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PermissionConsultVM get() {
    // Returns a new PermissionConsultVM on every call; the provider must be non-null, because the
    // constructor never checks it.
    return newInstance(applicationProvider.get());
  }

  public static PermissionConsultVM_Factory create(Provider<Application> applicationProvider) {
    return new PermissionConsultVM_Factory(applicationProvider);
  }

  public static PermissionConsultVM newInstance(Application application) {
    return new PermissionConsultVM(application);
  }
}
