/*
 * Serves the SilentNotiHandler.Factory interface by passing each message to one stored
 * SilentNotiHandler_Factory. Both static methods wrap one new instance in InstanceFactory, which
 * always returns that same instance.
 */
package com.galvoro.alert.fcm;

import com.google.firebase.messaging.RemoteMessage;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SilentNotiHandler_Factory_Impl implements SilentNotiHandler.Factory {
  public final SilentNotiHandler_Factory delegateFactory;

  public SilentNotiHandler_Factory_Impl(SilentNotiHandler_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SilentNotiHandler create(RemoteMessage data) {
    // Only the message is passed in; the delegate supplies the scope and the LocalNotiCenter.
    return delegateFactory.get(data);
  }

  public static javax.inject.Provider<SilentNotiHandler.Factory> create(
      SilentNotiHandler_Factory delegateFactory) {
    return InstanceFactory.create(new SilentNotiHandler_Factory_Impl(delegateFactory));
  }

  // Same result as create, but typed as dagger's own Provider instead of javax.inject.Provider.
  public static Provider<SilentNotiHandler.Factory> createFactoryProvider(
      SilentNotiHandler_Factory delegateFactory) {
    return InstanceFactory.create(new SilentNotiHandler_Factory_Impl(delegateFactory));
  }
}
