/*
 * Adapts UpsertQualificationVMImpl_Factory to the UpsertQualificationVMImpl.Factory interface.
 * Code that holds the interface can create a view model from a ViewModelArgs alone, and the
 * wrapped factory fills in every other dependency.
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
public final class UpsertQualificationVMImpl_Factory_Impl implements UpsertQualificationVMImpl.Factory {
  public final UpsertQualificationVMImpl_Factory delegateFactory;

  public UpsertQualificationVMImpl_Factory_Impl(UpsertQualificationVMImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpsertQualificationVMImpl create(ViewModelArgs args) {
    // Hands args to the delegate unchanged, and the delegate resolves its Providers on this call.
    return delegateFactory.get(args);
  }

  // Wraps a single new adapter in an InstanceFactory, so repeated get calls on the result return
  // that one adapter. The create method below is the same but returns a javax.inject.Provider.
  public static Provider<UpsertQualificationVMImpl.Factory> createFactoryProvider(
      UpsertQualificationVMImpl_Factory delegateFactory) {
    return InstanceFactory.create(new UpsertQualificationVMImpl_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<UpsertQualificationVMImpl.Factory> create(
      UpsertQualificationVMImpl_Factory delegateFactory) {
    return InstanceFactory.create(new UpsertQualificationVMImpl_Factory_Impl(delegateFactory));
  }
}
