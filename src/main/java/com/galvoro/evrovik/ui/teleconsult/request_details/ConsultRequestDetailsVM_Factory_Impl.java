/*
 * Adapts ConsultRequestDetailsVM_Factory to the ConsultRequestDetailsVM.Factory interface, so code
 * that injects that interface can build view models by passing only ViewModelArgs. Both static
 * methods wrap a new adapter in InstanceFactory, which returns that same adapter every time. The
 * two methods differ only in return type: one returns javax.inject.Provider and the other
 * dagger.internal.Provider.
 */
package com.galvoro.evrovik.ui.teleconsult.request_details;

import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsultRequestDetailsVM_Factory_Impl implements ConsultRequestDetailsVM.Factory {
  public final ConsultRequestDetailsVM_Factory delegateFactory;

  public ConsultRequestDetailsVM_Factory_Impl(ConsultRequestDetailsVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Delegates to get(args), so each call resolves its dependencies again from the delegate's
  // providers.
  @Override
  public ConsultRequestDetailsVM create(ViewModelArgs args) {
    return delegateFactory.get(args);
  }

  public static javax.inject.Provider<ConsultRequestDetailsVM.Factory> create(
      ConsultRequestDetailsVM_Factory delegateFactory) {
    return InstanceFactory.create(new ConsultRequestDetailsVM_Factory_Impl(delegateFactory));
  }

  public static Provider<ConsultRequestDetailsVM.Factory> createFactoryProvider(
      ConsultRequestDetailsVM_Factory delegateFactory) {
    return InstanceFactory.create(new ConsultRequestDetailsVM_Factory_Impl(delegateFactory));
  }
}
