/*
 * Implements EMCPdfViewModel.Factory by forwarding each create call, with its ViewModelArgs, to
 * the wrapped EMCPdfViewModel_Factory.
 */
package com.galvoro.chat.ui;

import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EMCPdfViewModel_Factory_Impl implements EMCPdfViewModel.Factory {
  public final EMCPdfViewModel_Factory delegateFactory;

  public EMCPdfViewModel_Factory_Impl(EMCPdfViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EMCPdfViewModel create(ViewModelArgs origin) {
    return delegateFactory.get(origin);
  }

  // Both static methods wrap one new Impl in an InstanceFactory, so every get returns that same
  // factory object. They differ only in the Provider type they return.
  public static javax.inject.Provider<EMCPdfViewModel.Factory> create(EMCPdfViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EMCPdfViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<EMCPdfViewModel.Factory> createFactoryProvider(EMCPdfViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EMCPdfViewModel_Factory_Impl(delegateFactory));
  }
}
