/*
 * Adapts a ConsultMessageVM_Factory to the ConsultMessageVM.Factory interface: create(args)
 * returns delegateFactory.get(args). Both static methods wrap a new adapter in InstanceFactory, so
 * the returned provider always yields that same adapter.
 */
package com.galvoro.chat.v2.ui;

import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ConsultMessageVM_Factory_Impl implements ConsultMessageVM.Factory {
  public final ConsultMessageVM_Factory delegateFactory;

  public ConsultMessageVM_Factory_Impl(ConsultMessageVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConsultMessageVM create(ViewModelArgs args) {
    return delegateFactory.get(args);
  }

  public static javax.inject.Provider<ConsultMessageVM.Factory> create(ConsultMessageVM_Factory delegateFactory) {
    return InstanceFactory.create(new ConsultMessageVM_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as the static create above, declared with a different Provider type.
   */
  public static Provider<ConsultMessageVM.Factory> createFactoryProvider(
      ConsultMessageVM_Factory delegateFactory) {
    return InstanceFactory.create(new ConsultMessageVM_Factory_Impl(delegateFactory));
  }
}
