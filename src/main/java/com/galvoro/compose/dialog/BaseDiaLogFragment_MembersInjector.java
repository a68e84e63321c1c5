/*
 * Fills the vmf field of a BaseDiaLogFragment with a ViewModelProvider.Factory of type VMF.
 * injectMembers takes one factory from the provider on each call and hands it to injectVmf, which
 * writes the field directly. The field must therefore stay visible to this package. Injection has
 * to happen before the dialog fragment uses vmf to create its view model.
 */
package com.galvoro.compose.dialog;

import androidx.lifecycle.ViewModelProvider;

import com.galvoro.compose.BaseViewModel;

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
public final class BaseDiaLogFragment_MembersInjector<VM extends BaseViewModel, VMF extends ViewModelProvider.Factory> implements MembersInjector<BaseDiaLogFragment<VM, VMF>> {
  public final Provider<VMF> vmfProvider;

  public BaseDiaLogFragment_MembersInjector(Provider<VMF> vmfProvider) {
    this.vmfProvider = vmfProvider;
  }

  public static <VM extends BaseViewModel, VMF extends ViewModelProvider.Factory> MembersInjector<BaseDiaLogFragment<VM, VMF>> create(
      Provider<VMF> vmfProvider) {
    return new BaseDiaLogFragment_MembersInjector<VM, VMF>(vmfProvider);
  }

  @Override
  public void injectMembers(BaseDiaLogFragment<VM, VMF> instance) {
    // Each call fetches a factory again, so injecting twice may replace the first one.
    injectVmf(instance, vmfProvider.get());
  }

  @InjectedFieldSignature("com.galvoro.compose.dialog.BaseDiaLogFragment.vmf")
  public static <VM extends BaseViewModel, VMF extends ViewModelProvider.Factory> void injectVmf(
      BaseDiaLogFragment<VM, VMF> instance, VMF vmf) {
    // Plain assignment with no null check, so the provider's result is stored unchanged.
    instance.vmf = vmf;
  }
}
