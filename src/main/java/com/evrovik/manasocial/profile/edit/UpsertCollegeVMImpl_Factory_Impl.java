/*
 * Adapts UpsertCollegeVMImpl_Factory to the UpsertCollegeVMImpl.Factory interface. A holder of the
 * interface then needs only a ViewModelArgs to get a view model, and the wrapped factory supplies
 * everything else.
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
public final class UpsertCollegeVMImpl_Factory_Impl implements UpsertCollegeVMImpl.Factory {
  public final UpsertCollegeVMImpl_Factory delegateFactory;

  public UpsertCollegeVMImpl_Factory_Impl(UpsertCollegeVMImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpsertCollegeVMImpl create(ViewModelArgs args) {
    // Forwards args unchanged, and the delegate fetches its dependencies during this call.
    return delegateFactory.get(args);
  }

  // Builds one adapter and wraps it in an InstanceFactory, so each get on the returned Provider
  // gives back that same adapter. The create method below does the same but is typed as
  // javax.inject.Provider.
  public static Provider<UpsertCollegeVMImpl.Factory> createFactoryProvider(
      UpsertCollegeVMImpl_Factory delegateFactory) {
    return InstanceFactory.create(new UpsertCollegeVMImpl_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<UpsertCollegeVMImpl.Factory> create(
      UpsertCollegeVMImpl_Factory delegateFactory) {
    return InstanceFactory.create(new UpsertCollegeVMImpl_Factory_Impl(delegateFactory));
  }
}
