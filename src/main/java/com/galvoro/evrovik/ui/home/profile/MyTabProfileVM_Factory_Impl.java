/*
 * Adapts MyTabProfileVM_Factory to the MyTabProfileVM.Factory interface. create(ViewModelArgs)
 * forwards straight to the delegate's get, so every call yields a new view model whose
 * dependencies are pulled anew from the providers.
 */
package com.galvoro.evrovik.ui.home.profile;

import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class MyTabProfileVM_Factory_Impl implements MyTabProfileVM.Factory {
  public final MyTabProfileVM_Factory delegateFactory;

  public MyTabProfileVM_Factory_Impl(MyTabProfileVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyTabProfileVM create(ViewModelArgs viewModelArgs) {
    return delegateFactory.get(viewModelArgs);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, whose get returns that same
   * adapter each time. They differ only in which Provider type they return.
   */
  public static javax.inject.Provider<MyTabProfileVM.Factory> create(
      MyTabProfileVM_Factory delegateFactory) {
    return InstanceFactory.create(new MyTabProfileVM_Factory_Impl(delegateFactory));
  }

  public static Provider<MyTabProfileVM.Factory> createFactoryProvider(
      MyTabProfileVM_Factory delegateFactory) {
    return InstanceFactory.create(new MyTabProfileVM_Factory_Impl(delegateFactory));
  }
}
