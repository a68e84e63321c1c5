/*
 * Adapts a ConsultChatV2VM_Factory to the ConsultChatV2VM.Factory interface: create(args) simply
 * returns delegateFactory.get(args). The two static methods wrap a new adapter in InstanceFactory,
 * so each returned provider gives back that same adapter every time.
 */
package com.galvoro.chat.v2.ui;

import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ConsultChatV2VM_Factory_Impl implements ConsultChatV2VM.Factory {
  public final ConsultChatV2VM_Factory delegateFactory;

  public ConsultChatV2VM_Factory_Impl(ConsultChatV2VM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConsultChatV2VM create(ViewModelArgs args) {
    return delegateFactory.get(args);
  }

  public static javax.inject.Provider<ConsultChatV2VM.Factory> create(ConsultChatV2VM_Factory delegateFactory) {
    return InstanceFactory.create(new ConsultChatV2VM_Factory_Impl(delegateFactory));
  }

  /**
   * Matches the static create above; only the declared Provider type of the result differs.
   */
  public static Provider<ConsultChatV2VM.Factory> createFactoryProvider(
      ConsultChatV2VM_Factory delegateFactory) {
    return InstanceFactory.create(new ConsultChatV2VM_Factory_Impl(delegateFactory));
  }
}
