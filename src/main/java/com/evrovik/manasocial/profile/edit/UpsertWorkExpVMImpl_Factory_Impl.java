/*
 * Adapts UpsertWorkExpVMImpl_Factory to the UpsertWorkExpVMImpl.Factory interface. Callers that
 * hold the interface supply only a ViewModelArgs, and the wrapped factory provides the other six
 * dependencies.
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
public final class UpsertWorkExpVMImpl_Factory_Impl implements UpsertWorkExpVMImpl.Factory {
  public final UpsertWorkExpVMImpl_Factory delegateFactory;

  public UpsertWorkExpVMImpl_Factory_Impl(UpsertWorkExpVMImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpsertWorkExpVMImpl create(ViewModelArgs args) {
    // Forwards args unchanged, and the delegate resolves its Providers during this call.
    return delegateFactory.get(args);
  }

  // Wraps one new adapter in an InstanceFactory, so every get on the returned Provider yields that
  // same adapter. The create method below does the same but returns a javax.inject.Provider.
  public static Provider<UpsertWorkExpVMImpl.Factory> createFactoryProvider(
      UpsertWorkExpVMImpl_Factory delegateFactory) {
    return InstanceFactory.create(new UpsertWorkExpVMImpl_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<UpsertWorkExpVMImpl.Factory> create(
      UpsertWorkExpVMImpl_Factory delegateFactory) {
    return InstanceFactory.create(new UpsertWorkExpVMImpl_Factory_Impl(delegateFactory));
  }
}
