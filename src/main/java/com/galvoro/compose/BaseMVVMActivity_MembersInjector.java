/*
 * Fills the vmf field of a BaseMVVMActivity with a ViewModelProvider.Factory of type VMF.
 * injectMembers takes one factory from the provider on each call and writes it through injectVmf.
 * The assignment is a direct field write, so vmf must stay visible to this package. Injection must
 * happen before the activity uses vmf to create its view model.
 */
package com.galvoro.compose;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseMVVMActivity_MembersInjector<VM extends BaseViewModel, VMF extends ViewModelProvider.Factory> implements MembersInjector<BaseMVVMActivity<VM, VMF>> {
  public final Provider<VMF> vmfProvider;

  public BaseMVVMActivity_MembersInjector(Provider<VMF> vmfProvider) {
    this.vmfProvider = vmfProvider;
  }

  public static <VM extends BaseViewModel, VMF extends ViewModelProvider.Factory> MembersInjector<BaseMVVMActivity<VM, VMF>> create(
      Provider<VMF> vmfProvider) {
    return new BaseMVVMActivity_MembersInjector<VM, VMF>(vmfProvider);
  }

  @Override
  public void injectMembers(BaseMVVMActivity<VM, VMF> instance) {
    // Each call fetches a factory again, so injecting twice may replace the first one.
    injectVmf(instance, vmfProvider.get());
  }

  @InjectedFieldSignature("com.galvoro.compose.BaseMVVMActivity.vmf")
  public static <VM extends BaseViewModel, VMF extends ViewModelProvider.Factory> void injectVmf(
      BaseMVVMActivity<VM, VMF> instance, VMF vmf) {
    // Plain assignment with no null check, so whatever the provider returned is stored as it is.
    instance.vmf = vmf;
  }
}
