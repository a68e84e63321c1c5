/*
 * Adapts ConsultAcceptedVM_Factory to the ConsultAcceptedVM.Factory interface, forwarding each
 * create(args) call to the delegate's get(args).
 */
package com.galvoro.evrovik.ui.teleconsult.consult_accepted;

import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ConsultAcceptedVM_Factory_Impl implements ConsultAcceptedVM.Factory {
  public final ConsultAcceptedVM_Factory delegateFactory;

  public ConsultAcceptedVM_Factory_Impl(ConsultAcceptedVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConsultAcceptedVM create(ViewModelArgs args) {
    return delegateFactory.get(args);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, whose get returns that same adapter every time.
   * createFactoryProvider builds an identical object, but typed as Dagger's internal Provider
   * instead of javax.inject.Provider.
   */
  public static javax.inject.Provider<ConsultAcceptedVM.Factory> create(
      ConsultAcceptedVM_Factory delegateFactory) {
    return InstanceFactory.create(new ConsultAcceptedVM_Factory_Impl(delegateFactory));
  }

  public static Provider<ConsultAcceptedVM.Factory> createFactoryProvider(
      ConsultAcceptedVM_Factory delegateFactory) {
    return InstanceFactory.create(new ConsultAcceptedVM_Factory_Impl(delegateFactory));
  }
}
