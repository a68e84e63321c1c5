/*
 * Bridges EditIntroVMImpl_Factory to the EditIntroVMImpl.Factory interface, so create(args) simply
 * calls the delegate's get(args). Both static helpers wrap one new adapter in an InstanceFactory,
 * whose get() keeps returning that same adapter.
 */
package com.evrovik.manasocial.profile.edit;

import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class EditIntroVMImpl_Factory_Impl implements EditIntroVMImpl.Factory {
  public final EditIntroVMImpl_Factory delegateFactory;

  public EditIntroVMImpl_Factory_Impl(EditIntroVMImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditIntroVMImpl create(ViewModelArgs args) {
    return delegateFactory.get(args);
  }

  public static Provider<EditIntroVMImpl.Factory> createFactoryProvider(
      EditIntroVMImpl_Factory delegateFactory) {
    return InstanceFactory.create(new EditIntroVMImpl_Factory_Impl(delegateFactory));
  }

  /**
   * Behaves like createFactoryProvider, but typed as javax.inject.Provider for callers that use
   * that interface.
   */
  public static javax.inject.Provider<EditIntroVMImpl.Factory> create(
      EditIntroVMImpl_Factory delegateFactory) {
    return InstanceFactory.create(new EditIntroVMImpl_Factory_Impl(delegateFactory));
  }
}
