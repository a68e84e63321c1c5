/*
 * Turns FacescanHistoryVM_Factory into an implementation of FacescanHistoryVM.Factory, so callers
 * pass only ViewModelArgs and the wrapped factory supplies the injected dependencies.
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
public final class FacescanHistoryVM_Factory_Impl implements FacescanHistoryVM.Factory {
  public final FacescanHistoryVM_Factory delegateFactory;

  public FacescanHistoryVM_Factory_Impl(FacescanHistoryVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FacescanHistoryVM create(ViewModelArgs args) {
    return delegateFactory.get(args);
  }

  // Both static creators place one new adapter inside InstanceFactory, which returns that same
  // object on each get; only the returned Provider type differs between them.
  public static javax.inject.Provider<FacescanHistoryVM.Factory> create(
      FacescanHistoryVM_Factory delegateFactory) {
    return InstanceFactory.create(new FacescanHistoryVM_Factory_Impl(delegateFactory));
  }

  public static Provider<FacescanHistoryVM.Factory> createFactoryProvider(
      FacescanHistoryVM_Factory delegateFactory) {
    return InstanceFactory.create(new FacescanHistoryVM_Factory_Impl(delegateFactory));
  }
}
