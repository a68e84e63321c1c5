/*
 * Adapts RegisterConditionVM_Factory to the RegisterConditionVM.Factory interface, so callers
 * supply only ViewModelArgs while the delegate supplies the Application.
 */
package com.galvoro.evrovik.ui.login.v2;

import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegisterConditionVM_Factory_Impl implements RegisterConditionVM.Factory {
  public final RegisterConditionVM_Factory delegateFactory;

  public RegisterConditionVM_Factory_Impl(RegisterConditionVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Passes args unchanged to delegateFactory.get(args), so each call yields a new
  // RegisterConditionVM.
  @Override
  public RegisterConditionVM create(ViewModelArgs args) {
    return delegateFactory.get(args);
  }

  // Wraps a new adapter in an InstanceFactory, whose get() returns that one adapter every time.
  // createFactoryProvider below does the same and differs only in its declared Provider type.
  public static javax.inject.Provider<RegisterConditionVM.Factory> create(
      RegisterConditionVM_Factory delegateFactory) {
    return InstanceFactory.create(new RegisterConditionVM_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RegisterConditionVM.Factory> createFactoryProvider(
      RegisterConditionVM_Factory delegateFactory) {
    return InstanceFactory.create(new RegisterConditionVM_Factory_Impl(delegateFactory));
  }
}
