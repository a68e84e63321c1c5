/*
 * Adapts a ConsultMessageActVM_Factory to the ConsultMessageActVM.Factory interface by forwarding
 * create(args) to the delegate's get. The static methods wrap a new adapter in InstanceFactory,
 * whose provider returns that single adapter on every get.
 */
package com.galvoro.chat.v2.ui;

import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ConsultMessageActVM_Factory_Impl implements ConsultMessageActVM.Factory {
  public final ConsultMessageActVM_Factory delegateFactory;

  public ConsultMessageActVM_Factory_Impl(ConsultMessageActVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConsultMessageActVM create(ViewModelArgs args) {
    return delegateFactory.get(args);
  }

  public static javax.inject.Provider<ConsultMessageActVM.Factory> create(
      ConsultMessageActVM_Factory delegateFactory) {
    return InstanceFactory.create(new ConsultMessageActVM_Factory_Impl(delegateFactory));
  }

  /**
   * Behaves like the static create above; the two differ only in the declared Provider type they
   * return.
   */
  public static Provider<ConsultMessageActVM.Factory> createFactoryProvider(
      ConsultMessageActVM_Factory delegateFactory) {
    return InstanceFactory.create(new ConsultMessageActVM_Factory_Impl(delegateFactory));
  }
}
