/*
 * Adapts OpenActivityVM_Factory to the OpenActivityVM.Factory interface by forwarding create(args)
 * to the delegate's get(args). Both static methods wrap one new adapter in an InstanceFactory, so
 * the returned provider hands out that same adapter on every get; they differ only in the Provider
 * type they return.
 */
package com.galvoro.core.ui;

import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class OpenActivityVM_Factory_Impl implements OpenActivityVM.Factory {
  public final OpenActivityVM_Factory delegateFactory;

  public OpenActivityVM_Factory_Impl(OpenActivityVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OpenActivityVM create(ViewModelArgs args) {
    return delegateFactory.get(args);
  }

  public static javax.inject.Provider<OpenActivityVM.Factory> create(OpenActivityVM_Factory delegateFactory) {
    return InstanceFactory.create(new OpenActivityVM_Factory_Impl(delegateFactory));
  }

  public static Provider<OpenActivityVM.Factory> createFactoryProvider(OpenActivityVM_Factory delegateFactory) {
    return InstanceFactory.create(new OpenActivityVM_Factory_Impl(delegateFactory));
  }
}
