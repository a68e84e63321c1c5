/*
 * Adapts NotificationVM_Factory to the NotificationVM.Factory interface, so a caller supplying
 * only ViewModelArgs gets a NotificationVM whose other dependencies come from the delegate's
 * providers. Both static methods wrap a single instance in a provider that returns that same
 * instance on every call.
 */
package com.galvoro.evrovik.ui.alert;

import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class NotificationVM_Factory_Impl implements NotificationVM.Factory {
  public final NotificationVM_Factory delegateFactory;

  public NotificationVM_Factory_Impl(NotificationVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NotificationVM create(ViewModelArgs args) {
    return delegateFactory.get(args);
  }

  public static javax.inject.Provider<NotificationVM.Factory> create(NotificationVM_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationVM_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed to dagger.internal.Provider instead of javax.inject.Provider.
   */
  public static Provider<NotificationVM.Factory> createFactoryProvider(
      NotificationVM_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationVM_Factory_Impl(delegateFactory));
  }
}
