/*
 * Supplies CustomTransitionHelper objects to a Dagger graph through one shared, stateless factory
 * whose get builds a fresh helper on every call.
 */
package com.galvoro.transition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomTransitionHelper_Factory implements Factory<CustomTransitionHelper> {
  @Override
  public CustomTransitionHelper get() {
    return newInstance();
  }

  public static CustomTransitionHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomTransitionHelper newInstance() {
    return new CustomTransitionHelper();
  }

  // The nested holder class is initialized by the JVM on first use of create, so every caller of
  // create receives the same factory object.
  public static final class InstanceHolder {
    public static final CustomTransitionHelper_Factory INSTANCE = new CustomTransitionHelper_Factory();
  }
}
