/*
 * Connects EditSpecialInterestsVM_Factory to the EditSpecialInterestsVM.Factory interface, so
 * create(args) returns whatever the delegate's get(args) builds. Both static helpers put a newly
 * made adapter into an InstanceFactory, and that provider returns the same adapter every time it
 * is asked.
 */
package com.evrovik.manasocial.profile.edit;

import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class EditSpecialInterestsVM_Factory_Impl implements EditSpecialInterestsVM.Factory {
  public final EditSpecialInterestsVM_Factory delegateFactory;

  public EditSpecialInterestsVM_Factory_Impl(EditSpecialInterestsVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditSpecialInterestsVM create(ViewModelArgs args) {
    return delegateFactory.get(args);
  }

  /**
   * Typed as Dagger's own Provider, while create() returns the javax.inject form. Both wrap a new
   * adapter around the same delegate.
   */
  public static Provider<EditSpecialInterestsVM.Factory> createFactoryProvider(
      EditSpecialInterestsVM_Factory delegateFactory) {
    return InstanceFactory.create(new EditSpecialInterestsVM_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<EditSpecialInterestsVM.Factory> create(
      EditSpecialInterestsVM_Factory delegateFactory) {
    return InstanceFactory.create(new EditSpecialInterestsVM_Factory_Impl(delegateFactory));
  }
}
