/*
 * Supplies RealmEvent instances to the dependency graph: create always returns one shared factory,
 * while get and newInstance build a new RealmEvent on every call.
 */
package com.galvoro.evrovik.eventbus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RealmEvent_Factory implements Factory<RealmEvent> {
  @Override
  public RealmEvent get() {
    return newInstance();
  }

  public static RealmEvent_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealmEvent newInstance() {
    return new RealmEvent();
  }

  /**
   * INSTANCE is created only when create first touches this holder class.
   */
  public static final class InstanceHolder {
    public static final RealmEvent_Factory INSTANCE = new RealmEvent_Factory();
  }
}
