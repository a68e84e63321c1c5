/*
 * Lets EditLanguagesVM_Factory be used as an EditLanguagesVM.Factory by sending each create(args)
 * to the delegate's get(args). The static helpers wrap a fresh adapter in an InstanceFactory,
 * which then returns that one adapter on every get().
 */
package com.evrovik.manasocial.profile.edit;

import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class EditLanguagesVM_Factory_Impl implements EditLanguagesVM.Factory {
  public final EditLanguagesVM_Factory delegateFactory;

  public EditLanguagesVM_Factory_Impl(EditLanguagesVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditLanguagesVM create(ViewModelArgs args) {
    return delegateFactory.get(args);
  }

  public static Provider<EditLanguagesVM.Factory> createFactoryProvider(
      EditLanguagesVM_Factory delegateFactory) {
    return InstanceFactory.create(new EditLanguagesVM_Factory_Impl(delegateFactory));
  }

  /**
   * Identical to createFactoryProvider apart from the javax.inject.Provider return type. Each call
   * makes its own adapter.
   */
  public static javax.inject.Provider<EditLanguagesVM.Factory> create(
      EditLanguagesVM_Factory delegateFactory) {
    return InstanceFactory.create(new EditLanguagesVM_Factory_Impl(delegateFactory));
  }
}
