/*
 * Adapts a ConsultWholeVM_Factory to the ConsultWholeVM.Factory interface by forwarding
 * create(args) to the delegate's get. Both static methods wrap a new adapter in InstanceFactory,
 * which hands back that one adapter on every get.
 */
package com.galvoro.chat.v2.ui;

import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ConsultWholeVM_Factory_Impl implements ConsultWholeVM.Factory {
  public final ConsultWholeVM_Factory delegateFactory;

  public ConsultWholeVM_Factory_Impl(ConsultWholeVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConsultWholeVM create(ViewModelArgs args) {
    return delegateFactory.get(args);
  }

  public static javax.inject.Provider<ConsultWholeVM.Factory> create(ConsultWholeVM_Factory delegateFactory) {
    return InstanceFactory.create(new ConsultWholeVM_Factory_Impl(delegateFactory));
  }

  /**
   * Identical to the static create above except for the declared Provider type.
   */
  public static Provider<ConsultWholeVM.Factory> createFactoryProvider(
      ConsultWholeVM_Factory delegateFactory) {
    return InstanceFactory.create(new ConsultWholeVM_Factory_Impl(delegateFactory));
  }
}
