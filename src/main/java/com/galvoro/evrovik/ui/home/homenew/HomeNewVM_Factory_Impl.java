/*
 * Adapts HomeNewVM_Factory to the HomeNewVM.Factory interface, so callers can create a HomeNewVM
 * by passing only ViewModelArgs. create(args) forwards to the delegate's get(args). The two static
 * methods wrap one adapter in an InstanceFactory, which hands back that same adapter on every
 * get(). The two methods differ only in the Provider type they return.
 */
package com.galvoro.evrovik.ui.home.homenew;

import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeNewVM_Factory_Impl implements HomeNewVM.Factory {
  public final HomeNewVM_Factory delegateFactory;

  public HomeNewVM_Factory_Impl(HomeNewVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeNewVM create(ViewModelArgs args) {
    return delegateFactory.get(args);
  }

  public static Provider<HomeNewVM.Factory> create(HomeNewVM_Factory delegateFactory) {
    return InstanceFactory.create(new HomeNewVM_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<HomeNewVM.Factory> createFactoryProvider(
      HomeNewVM_Factory delegateFactory) {
    return InstanceFactory.create(new HomeNewVM_Factory_Impl(delegateFactory));
  }
}
