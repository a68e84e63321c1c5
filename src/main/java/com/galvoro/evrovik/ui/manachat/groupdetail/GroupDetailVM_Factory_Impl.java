/*
 * Adapts GroupDetailVM_Factory to the GroupDetailVM.Factory interface: create(args) forwards
 * straight to the delegate's get(args). Both static methods wrap one new adapter in an
 * InstanceFactory, so the resulting provider returns that same adapter on every get.
 */
package com.galvoro.evrovik.ui.manachat.groupdetail;

import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class GroupDetailVM_Factory_Impl implements GroupDetailVM.Factory {
  public final GroupDetailVM_Factory delegateFactory;

  public GroupDetailVM_Factory_Impl(GroupDetailVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GroupDetailVM create(ViewModelArgs args) {
    return delegateFactory.get(args);
  }

  public static javax.inject.Provider<GroupDetailVM.Factory> create(
      GroupDetailVM_Factory delegateFactory) {
    return InstanceFactory.create(new GroupDetailVM_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as the static create, but typed as dagger.internal.Provider instead of
   * javax.inject.Provider.
   */
  public static Provider<GroupDetailVM.Factory> createFactoryProvider(
      GroupDetailVM_Factory delegateFactory) {
    return InstanceFactory.create(new GroupDetailVM_Factory_Impl(delegateFactory));
  }
}
