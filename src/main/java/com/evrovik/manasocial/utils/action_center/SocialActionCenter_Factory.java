/*
 * Dagger factory for SocialActionCenter, which takes no dependencies, so one shared factory object
 * serves every caller.
 */
package com.evrovik.manasocial.utils.action_center;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded as metadata; get() still builds a new SocialActionCenter on
 * each call, because this class keeps no instance of its own.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SocialActionCenter_Factory implements Factory<SocialActionCenter> {
  @Override
  public SocialActionCenter get() {
    return newInstance();
  }

  public static SocialActionCenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocialActionCenter newInstance() {
    return new SocialActionCenter();
  }

  /**
   * Holder class: INSTANCE is created when create() first touches this class, and JVM class
   * initialisation makes that happen exactly once.
   */
  public static final class InstanceHolder {
    public static final SocialActionCenter_Factory INSTANCE = new SocialActionCenter_Factory();
  }
}
