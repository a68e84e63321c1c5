/*
 * Adapts EditSpecialtiesVM_Factory to the EditSpecialtiesVM.Factory interface. Code that holds the
 * interface can create a view model from a ViewModelArgs alone, while the wrapped factory supplies
 * every other dependency.
 */
package com.evrovik.manasocial.profile.edit;

import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EditSpecialtiesVM_Factory_Impl implements EditSpecialtiesVM.Factory {
  public final EditSpecialtiesVM_Factory delegateFactory;

  public EditSpecialtiesVM_Factory_Impl(EditSpecialtiesVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditSpecialtiesVM create(ViewModelArgs args) {
    // Passes args through unchanged, and the delegate resolves its Providers during this call.
    return delegateFactory.get(args);
  }

  // Wraps one new adapter in an InstanceFactory, so every get on the returned Provider yields that
  // same adapter. The create method below does the same but returns a javax.inject.Provider.
  public static Provider<EditSpecialtiesVM.Factory> createFactoryProvider(
      EditSpecialtiesVM_Factory delegateFactory) {
    return InstanceFactory.create(new EditSpecialtiesVM_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<EditSpecialtiesVM.Factory> create(
      EditSpecialtiesVM_Factory delegateFactory) {
    return InstanceFactory.create(new EditSpecialtiesVM_Factory_Impl(delegateFactory));
  }
}
