/*
 * Supplies NoOpDoctorActionProvider instances through a factory with no dependencies. create()
 * always returns the one shared factory, while get() and newInstance() build a fresh instance on
 * every call.
 */
package com.evrovik.manasocial.profile.action;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoOpDoctorActionProvider_Factory implements Factory<NoOpDoctorActionProvider> {
  @Override
  public NoOpDoctorActionProvider get() {
    return newInstance();
  }

  public static NoOpDoctorActionProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpDoctorActionProvider newInstance() {
    return new NoOpDoctorActionProvider();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this field the first time create() touches InstanceHolder, and class
     * initialization runs once, even across threads.
     */
    public static final NoOpDoctorActionProvider_Factory INSTANCE = new NoOpDoctorActionProvider_Factory();
  }
}
