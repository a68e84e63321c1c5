/*
 * Sets the vmf field of a BaseMVVMDialog from a Provider of ViewModelProvider.Factory. create only
 * captures the provider, and nothing is fetched until injectMembers runs on a dialog.
 * injectMembers then delegates the assignment to injectVmf, which callers can use directly with a
 * factory they already have.
 */
package com.galvoro.core.mvvm.v2;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.galvoro.core.mvvm.BaseViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseMVVMDialog_MembersInjector<VM extends BaseViewModel, VMF extends ViewModelProvider.Factory, B extends ViewBinding> implements MembersInjector<BaseMVVMDialog<VM, VMF, B>> {
  // This provider is consulted once for each injected dialog, and its binding's scope decides
  // whether the instances are shared.
  public final Provider<VMF> vmfProvider;

  public BaseMVVMDialog_MembersInjector(Provider<VMF> vmfProvider) {
    this.vmfProvider = vmfProvider;
  }

  public static <VM extends BaseViewModel, VMF extends ViewModelProvider.Factory, B extends ViewBinding> MembersInjector<BaseMVVMDialog<VM, VMF, B>> create(
      Provider<VMF> vmfProvider) {
    return new BaseMVVMDialog_MembersInjector<VM, VMF, B>(vmfProvider);
  }

  @Override
  public void injectMembers(BaseMVVMDialog<VM, VMF, B> instance) {
    injectVmf(instance, vmfProvider.get());
  }

  // The annotation records the target field by name, and the method body assigns it directly, so
  // vmf must stay reachable from this package.
  @InjectedFieldSignature("com.galvoro.core.mvvm.v2.BaseMVVMDialog.vmf")
  public static <VM extends BaseViewModel, VMF extends ViewModelProvider.Factory, B extends ViewBinding> void injectVmf(
      BaseMVVMDialog<VM, VMF, B> instance, VMF vmf) {
    instance.vmf = vmf;
  }
}
