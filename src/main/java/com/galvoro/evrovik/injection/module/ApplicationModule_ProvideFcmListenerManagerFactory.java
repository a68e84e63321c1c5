/*
 * Supplies a FcmListenerManager and needs no dependencies beyond the module reference. get()
 * delegates to the static provideFcmListenerManager, which builds the manager directly with its
 * no-argument constructor.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.alert.fcm.FcmListenerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideFcmListenerManagerFactory implements Factory<FcmListenerManager> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideFcmListenerManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FcmListenerManager get() {
    return provideFcmListenerManager(module);
  }

  public static ApplicationModule_ProvideFcmListenerManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideFcmListenerManagerFactory(module);
  }

  public static FcmListenerManager provideFcmListenerManager(ApplicationModule instance) {
    // A constructor cannot yield null, so no Preconditions check is needed, and every get() call
    // returns a distinct new FcmListenerManager.
    return new FcmListenerManager();
  }
}
