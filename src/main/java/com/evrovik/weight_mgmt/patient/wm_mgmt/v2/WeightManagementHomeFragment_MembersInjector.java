/*
 * Fills the two injectable fields of a WeightManagementHomeFragment from Dagger providers. The
 * constructor and create only hold the providers. injectMembers takes a value from each provider
 * at call time and writes it into the fragment: vmf directly, and wmAction through the static
 * helper. The fragment therefore has neither field until injection runs.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2;

import com.evrovik.weight_mgmt.di.WMVMFactory;
import com.evrovik.weight_mgmt.provider.WMActionProvider;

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
public final class WeightManagementHomeFragment_MembersInjector implements MembersInjector<WeightManagementHomeFragment> {
  public final Provider<WMVMFactory> vmfProvider;

  public final Provider<WMActionProvider> wmActionProvider;

  public WeightManagementHomeFragment_MembersInjector(Provider<WMVMFactory> vmfProvider,
      Provider<WMActionProvider> wmActionProvider) {
    this.vmfProvider = vmfProvider;
    this.wmActionProvider = wmActionProvider;
  }

  public static MembersInjector<WeightManagementHomeFragment> create(
      Provider<WMVMFactory> vmfProvider, Provider<WMActionProvider> wmActionProvider) {
    return new WeightManagementHomeFragment_MembersInjector(vmfProvider, wmActionProvider);}

  @Override
  public void injectMembers(WeightManagementHomeFragment instance) {
    // vmf is set before wmAction, and a second injectMembers call on the same fragment replaces
    // both fields with fresh provider results.
    instance.vmf = vmfProvider.get();
    injectWmAction(instance, wmActionProvider.get());}

  @InjectedFieldSignature("com.evrovik.weight_mgmt.patient.wm_mgmt.v2.WeightManagementHomeFragment.wmAction")
  public static void injectWmAction(WeightManagementHomeFragment instance, WMActionProvider wmAction) {
    instance.wmAction = wmAction;
  }
}
