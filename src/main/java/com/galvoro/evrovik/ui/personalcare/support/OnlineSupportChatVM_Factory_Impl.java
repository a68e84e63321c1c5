/*
 * Adapts OnlineSupportChatVM_Factory to the OnlineSupportChatVM.Factory interface, so callers can
 * ask for a view model with just a ViewModelArgs. create(args) forwards to the delegate's
 * get(args).
 */
package com.galvoro.evrovik.ui.personalcare.support;

import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class OnlineSupportChatVM_Factory_Impl implements OnlineSupportChatVM.Factory {
  public final OnlineSupportChatVM_Factory delegateFactory;

  public OnlineSupportChatVM_Factory_Impl(OnlineSupportChatVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OnlineSupportChatVM create(ViewModelArgs args) {
    return delegateFactory.get(args);
  }

  public static Provider<OnlineSupportChatVM.Factory> createFactoryProvider(
      OnlineSupportChatVM_Factory delegateFactory) {
    // InstanceFactory wraps this single adapter, so every lookup through the returned provider
    // yields the same object.
    return InstanceFactory.create(new OnlineSupportChatVM_Factory_Impl(delegateFactory));
  }

  /**
   * Works like createFactoryProvider, but the result is typed as javax.inject.Provider for callers
   * that expect that interface.
   */
  public static javax.inject.Provider<OnlineSupportChatVM.Factory> create(
      OnlineSupportChatVM_Factory delegateFactory) {
    return InstanceFactory.create(new OnlineSupportChatVM_Factory_Impl(delegateFactory));
  }
}
