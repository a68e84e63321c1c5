/*
 * Fills the vmf field of a BaseMVVMFragment with a ViewModelProvider.Factory of type VMF.
 * injectMembers takes one factory from the provider on each call and writes it through injectVmf.
 * Because this is a direct field write, vmf must stay visible to this package. Injection has to
 * happen before the fragment uses vmf to get its view model.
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
public final class BaseMVVMFragment_MembersInjector<VM extends BaseViewModel, VMF extends ViewModelProvider.Factory> implements MembersInjector<BaseMVVMFragment<VM, VMF>> {
  public final Provider<VMF> vmfProvider;

  public BaseMVVMFragment_MembersInjector(Provider<VMF> vmfProvider) {
    this.vmfProvider = vmfProvider;
  }

  public static <VM extends BaseViewModel, VMF extends ViewModelProvider.Factory> MembersInjector<BaseMVVMFragment<VM, VMF>> create(
      Provider<VMF> vmfProvider) {
    return new BaseMVVMFragment_MembersInjector<VM, VMF>(vmfProvider);
  }

  @Override
  public void injectMembers(BaseMVVMFragment<VM, VMF> instance) {
    // Each call fetches a factory again, so injecting twice may replace the first one.
    injectVmf(instance, vmfProvider.get());
  }

  @InjectedFieldSignature("com.galvoro.compose.BaseMVVMFragment.vmf")
  public static <VM extends BaseViewModel, VMF extends ViewModelProvider.Factory> void injectVmf(
      BaseMVVMFragment<VM, VMF> instance, VMF vmf) {
    // Plain assignment with no null check, so the provider's result is stored as it is.
    instance.vmf = vmf;
  }
}
