/*
 * Serves the RegularNotiHandler.Factory interface by passing each create call to one stored
 * RegularNotiHandler_Factory. The two static methods wrap a single new instance in
 * InstanceFactory, so every lookup through either provider returns that same object.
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
public final class RegularNotiHandler_Factory_Impl implements RegularNotiHandler.Factory {
  public final RegularNotiHandler_Factory delegateFactory;

  public RegularNotiHandler_Factory_Impl(RegularNotiHandler_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RegularNotiHandler create(FcmListenerManager listenerManager, RemoteMessage data) {
    // The interface takes the listener manager first, but the delegate takes the message first, so
    // the arguments are swapped here.
    return delegateFactory.get(data, listenerManager);
  }

  public static javax.inject.Provider<RegularNotiHandler.Factory> create(
      RegularNotiHandler_Factory delegateFactory) {
    return InstanceFactory.create(new RegularNotiHandler_Factory_Impl(delegateFactory));
  }

  // Same result as create, but typed as dagger's own Provider instead of javax.inject.Provider.
  public static Provider<RegularNotiHandler.Factory> createFactoryProvider(
      RegularNotiHandler_Factory delegateFactory) {
    return InstanceFactory.create(new RegularNotiHandler_Factory_Impl(delegateFactory));
  }
}
