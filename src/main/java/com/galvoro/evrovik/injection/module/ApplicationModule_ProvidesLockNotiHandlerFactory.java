/*
 * Supplies the LockNotiHandler binding, which has no dependencies. create captures the module, and
 * get routes through the static helper.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.service.notification.handler.LockNotiHandler;
import com.galvoro.evrovik.service.notification.handler.LockNotiHandlerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidesLockNotiHandlerFactory implements Factory<LockNotiHandler> {
  public final ApplicationModule module;

  public ApplicationModule_ProvidesLockNotiHandlerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LockNotiHandler get() {
    return providesLockNotiHandler(module);
  }

  public static ApplicationModule_ProvidesLockNotiHandlerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesLockNotiHandlerFactory(module);
  }

  public static LockNotiHandler providesLockNotiHandler(ApplicationModule instance) {
    // The module instance is not consulted. Each call constructs a fresh LockNotiHandlerImpl, so
    // two get calls on the same factory yield two separate handlers.
    return new LockNotiHandlerImpl();
  }
}
