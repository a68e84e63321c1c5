/*
 * Adapts ChangeVirtualBgVM_Factory to the ChangeVirtualBgVM.Factory interface: create(args)
 * forwards to the delegate's get, and the two static methods wrap one new adapter in an
 * InstanceFactory provider.
 */
package com.galvoro.video.change_bg;

import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeVirtualBgVM_Factory_Impl implements ChangeVirtualBgVM.Factory {
  public final ChangeVirtualBgVM_Factory delegateFactory;

  public ChangeVirtualBgVM_Factory_Impl(ChangeVirtualBgVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChangeVirtualBgVM create(ViewModelArgs args) {
    return delegateFactory.get(args);
  }

  public static javax.inject.Provider<ChangeVirtualBgVM.Factory> create(ChangeVirtualBgVM_Factory delegateFactory) {
    return InstanceFactory.create(new ChangeVirtualBgVM_Factory_Impl(delegateFactory));
  }

  // Same result as the static create above, returned as Dagger's own Provider type; each yields
  // one adapter that the provider hands out on every get.
  public static dagger.internal.Provider<ChangeVirtualBgVM.Factory> createFactoryProvider(
      ChangeVirtualBgVM_Factory delegateFactory) {
    return InstanceFactory.create(new ChangeVirtualBgVM_Factory_Impl(delegateFactory));
  }
}
