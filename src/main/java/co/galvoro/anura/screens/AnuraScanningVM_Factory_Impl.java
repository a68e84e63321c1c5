/*
 * Lets code that holds AnuraScanningVM.Factory create the view model from ViewModelArgs alone, by
 * forwarding each create call to the injected-dependency factory it wraps.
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
public final class AnuraScanningVM_Factory_Impl implements AnuraScanningVM.Factory {
  public final AnuraScanningVM_Factory delegateFactory;

  public AnuraScanningVM_Factory_Impl(AnuraScanningVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AnuraScanningVM create(ViewModelArgs args) {
    return delegateFactory.get(args);
  }

  // This method and createFactoryProvider each wrap a new adapter in InstanceFactory, which yields
  // that same adapter from every get; they differ only in the Provider type they return.
  public static javax.inject.Provider<AnuraScanningVM.Factory> create(AnuraScanningVM_Factory delegateFactory) {
    return InstanceFactory.create(new AnuraScanningVM_Factory_Impl(delegateFactory));
  }

  public static Provider<AnuraScanningVM.Factory> createFactoryProvider(
      AnuraScanningVM_Factory delegateFactory) {
    return InstanceFactory.create(new AnuraScanningVM_Factory_Impl(delegateFactory));
  }
}
