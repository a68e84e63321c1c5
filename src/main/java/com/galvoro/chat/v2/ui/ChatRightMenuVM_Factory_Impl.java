/*
 * Adapts a ChatRightMenuVM_Factory to the ChatRightMenuVM.Factory interface: create(args) forwards
 * to the delegate's get. The two static methods each wrap a new adapter in InstanceFactory, which
 * returns that one adapter on every get.
 */
package com.galvoro.chat.v2.ui;

import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ChatRightMenuVM_Factory_Impl implements ChatRightMenuVM.Factory {
  public final ChatRightMenuVM_Factory delegateFactory;

  public ChatRightMenuVM_Factory_Impl(ChatRightMenuVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChatRightMenuVM create(ViewModelArgs args) {
    return delegateFactory.get(args);
  }

  public static javax.inject.Provider<ChatRightMenuVM.Factory> create(ChatRightMenuVM_Factory delegateFactory) {
    return InstanceFactory.create(new ChatRightMenuVM_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as the static create above; only the declared Provider type of the result
   * differs.
   */
  public static Provider<ChatRightMenuVM.Factory> createFactoryProvider(
      ChatRightMenuVM_Factory delegateFactory) {
    return InstanceFactory.create(new ChatRightMenuVM_Factory_Impl(delegateFactory));
  }
}
