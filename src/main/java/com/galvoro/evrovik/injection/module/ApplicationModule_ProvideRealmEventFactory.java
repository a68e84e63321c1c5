/*
 * Supplies a RealmEvent by calling ApplicationModule.provideRealmEvent, which takes no arguments,
 * so the factory needs only the module and holds no other state.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.eventbus.RealmEvent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ApplicationModule_ProvideRealmEventFactory
    implements Factory<RealmEvent> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideRealmEventFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RealmEvent get() {
    return provideRealmEvent(module);
  }

  public static ApplicationModule_ProvideRealmEventFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRealmEventFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideRealmEvent()}. */
  public static RealmEvent provideRealmEvent(ApplicationModule instance) {
    // No null check is applied here, unlike the service factories, so whatever the module returns,
    // null included, reaches the caller; each call asks the module again.
    return instance.provideRealmEvent();
  }
}
