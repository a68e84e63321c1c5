/*
 * Exposes AiFacescanVM_Factory through AiFacescanVM.Factory, so a caller supplies only
 * ViewModelArgs and the delegate fills in the injected dependencies.
 */
package co.galvoro.anura.screens;

import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AiFacescanVM_Factory_Impl implements AiFacescanVM.Factory {
  public final AiFacescanVM_Factory delegateFactory;

  public AiFacescanVM_Factory_Impl(AiFacescanVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AiFacescanVM create(ViewModelArgs args) {
    return delegateFactory.get(args);
  }

  // Both this method and createFactoryProvider wrap a single adapter in InstanceFactory, which
  // returns that one instance on every get. Only the declared Provider type differs.
  public static javax.inject.Provider<AiFacescanVM.Factory> create(AiFacescanVM_Factory delegateFactory) {
    return InstanceFactory.create(new AiFacescanVM_Factory_Impl(delegateFactory));
  }

  public static Provider<AiFacescanVM.Factory> createFactoryProvider(
      AiFacescanVM_Factory delegateFactory) {
    return InstanceFactory.create(new AiFacescanVM_Factory_Impl(delegateFactory));
  }
}
