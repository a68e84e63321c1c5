/*
 * Adapts CreateAccountVM_Factory to the CreateAccountVM.Factory interface. Code holding that
 * interface creates view models by passing only ViewModelArgs, and the delegate supplies every
 * injected dependency.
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
public final class CreateAccountVM_Factory_Impl implements CreateAccountVM.Factory {
  public final CreateAccountVM_Factory delegateFactory;

  public CreateAccountVM_Factory_Impl(CreateAccountVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Forwards args unchanged to delegateFactory.get(args), so each call yields a new
  // CreateAccountVM.
  @Override
  public CreateAccountVM create(ViewModelArgs args) {
    return delegateFactory.get(args);
  }

  // Both static methods wrap one new adapter in an InstanceFactory, whose get() returns that same
  // adapter each time. They differ only in whether the result is typed as javax.inject.Provider or
  // dagger.internal.Provider.
  public static javax.inject.Provider<CreateAccountVM.Factory> create(CreateAccountVM_Factory delegateFactory) {
    return InstanceFactory.create(new CreateAccountVM_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CreateAccountVM.Factory> createFactoryProvider(
      CreateAccountVM_Factory delegateFactory) {
    return InstanceFactory.create(new CreateAccountVM_Factory_Impl(delegateFactory));
  }
}
