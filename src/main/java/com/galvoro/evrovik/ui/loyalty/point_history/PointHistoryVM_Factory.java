/*
 * Supplies PointHistoryVM objects whose only dependency is the Application. The Application is
 * taken from the stored provider on each get() call and passed through newInstance to the
 * constructor.
 */
package com.galvoro.evrovik.ui.loyalty.point_history;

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
public final class PointHistoryVM_Factory implements Factory<PointHistoryVM> {
  public final Provider<Application> applicationProvider;

  public PointHistoryVM_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PointHistoryVM get() {
    return newInstance(applicationProvider.get());
  }

  public static PointHistoryVM_Factory create(Provider<Application> applicationProvider) {
    return new PointHistoryVM_Factory(applicationProvider);
  }

  // Uses new on every call, so two calls give two separate view models even when the Application
  // is the same object.
  public static PointHistoryVM newInstance(Application application) {
    return new PointHistoryVM(application);
  }
}
