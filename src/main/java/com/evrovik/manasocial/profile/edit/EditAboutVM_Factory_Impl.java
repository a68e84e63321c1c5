/*
 * Adapts EditAboutVM_Factory to the EditAboutVM.Factory interface by forwarding create(args) to
 * the delegate's get(args). The static helpers wrap a new adapter in an InstanceFactory, so that
 * provider returns the same adapter on every get().
 */
package com.evrovik.manasocial.profile.edit;

import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class EditAboutVM_Factory_Impl implements EditAboutVM.Factory {
  public final EditAboutVM_Factory delegateFactory;

  public EditAboutVM_Factory_Impl(EditAboutVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditAboutVM create(ViewModelArgs args) {
    return delegateFactory.get(args);
  }

  public static Provider<EditAboutVM.Factory> createFactoryProvider(
      EditAboutVM_Factory delegateFactory) {
    return InstanceFactory.create(new EditAboutVM_Factory_Impl(delegateFactory));
  }

  /**
   * Same as createFactoryProvider but typed as javax.inject.Provider. Each call still builds a new
   * adapter around the given delegate.
   */
  public static javax.inject.Provider<EditAboutVM.Factory> create(EditAboutVM_Factory delegateFactory) {
    return InstanceFactory.create(new EditAboutVM_Factory_Impl(delegateFactory));
  }
}
