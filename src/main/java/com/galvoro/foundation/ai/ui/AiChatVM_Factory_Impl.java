/*
 * Adapts AiChatVM_Factory to the AiChatVM.Factory interface, so callers supply only ViewModelArgs
 * and the delegate resolves everything else.
 */
package com.galvoro.foundation.ai.ui;

import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class AiChatVM_Factory_Impl implements AiChatVM.Factory {
  public final AiChatVM_Factory delegateFactory;

  public AiChatVM_Factory_Impl(AiChatVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AiChatVM create(ViewModelArgs args) {
    return delegateFactory.get(args);
  }

  /**
   * Wraps one new adapter in InstanceFactory, so every get on the returned provider yields that
   * same adapter; the next method differs only in its Provider return type.
   */
  public static javax.inject.Provider<AiChatVM.Factory> create(AiChatVM_Factory delegateFactory) {
    return InstanceFactory.create(new AiChatVM_Factory_Impl(delegateFactory));
  }

  public static Provider<AiChatVM.Factory> createFactoryProvider(
      AiChatVM_Factory delegateFactory) {
    return InstanceFactory.create(new AiChatVM_Factory_Impl(delegateFactory));
  }
}
