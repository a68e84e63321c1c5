/*
 * Supplies NoOpPatientActionProvider instances through a factory with no dependencies. create()
 * always returns one shared factory, while get() and newInstance() build a new instance per call,
 * each with the same fixed constructor argument.
 */
package com.evrovik.manasocial.profile.action;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoOpPatientActionProvider_Factory implements Factory<NoOpPatientActionProvider> {
  @Override
  public NoOpPatientActionProvider get() {
    return newInstance();
  }

  public static NoOpPatientActionProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpPatientActionProvider newInstance() {
    return new NoOpPatientActionProvider(0);
  }

  public static final class InstanceHolder {
    /**
     * Created lazily on the first create() call. Class initialization runs exactly once, so every
     * caller shares this instance.
     */
    public static final NoOpPatientActionProvider_Factory INSTANCE = new NoOpPatientActionProvider_Factory();
  }
}
