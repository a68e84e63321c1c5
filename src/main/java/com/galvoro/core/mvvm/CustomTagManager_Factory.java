/*
 * Supplies CustomTagManager objects with no dependencies, and the scope metadata marks the binding
 * as Singleton. Reusing a single instance is left to the scoped holder of this factory.
 */
package com.galvoro.core.mvvm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomTagManager_Factory implements Factory<CustomTagManager> {
  @Override
  public CustomTagManager get() {
    // Every call constructs a fresh object, because this factory keeps no cache of its own.
    return newInstance();
  }

  public static CustomTagManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomTagManager newInstance() {
    return new CustomTagManager();
  }

  // The holder class is initialized on the first call to create, which then returns that one
  // stateless factory for every later call.
  public static final class InstanceHolder {
    public static final CustomTagManager_Factory INSTANCE = new CustomTagManager_Factory();
  }
}
