/*
 * Adapts AiFaceScanOnboardingVM_Factory to the view model's own Factory interface. Callers holding
 * only ViewModelArgs can then obtain a view model, while the injected dependencies stay inside the
 * delegate.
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
public final class AiFaceScanOnboardingVM_Factory_Impl implements AiFaceScanOnboardingVM.Factory {
  public final AiFaceScanOnboardingVM_Factory delegateFactory;

  public AiFaceScanOnboardingVM_Factory_Impl(AiFaceScanOnboardingVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AiFaceScanOnboardingVM create(ViewModelArgs args) {
    return delegateFactory.get(args);
  }

  // Both static creators wrap one new adapter in InstanceFactory, whose get returns that same
  // adapter every time. They differ only in returning the javax or the dagger Provider type.
  public static javax.inject.Provider<AiFaceScanOnboardingVM.Factory> create(
      AiFaceScanOnboardingVM_Factory delegateFactory) {
    return InstanceFactory.create(new AiFaceScanOnboardingVM_Factory_Impl(delegateFactory));
  }

  public static Provider<AiFaceScanOnboardingVM.Factory> createFactoryProvider(
      AiFaceScanOnboardingVM_Factory delegateFactory) {
    return InstanceFactory.create(new AiFaceScanOnboardingVM_Factory_Impl(delegateFactory));
  }
}
