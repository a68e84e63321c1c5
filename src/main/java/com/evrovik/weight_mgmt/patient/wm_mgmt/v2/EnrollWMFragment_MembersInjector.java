/*
 * Fills the two injectable fields of an EnrollWMFragment from Dagger providers. The injector only
 * stores one provider per dependency. When injectMembers runs on an existing fragment, it asks
 * each provider for a value and writes it into the fragment, so both fields stay unset until that
 * call.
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
public final class EnrollWMFragment_MembersInjector implements MembersInjector<EnrollWMFragment> {
  public final Provider<WMVMFactory> vmfProvider;

  public final Provider<WMActionProvider> wmActionProvider;

  public EnrollWMFragment_MembersInjector(Provider<WMVMFactory> vmfProvider,
      Provider<WMActionProvider> wmActionProvider) {
    this.vmfProvider = vmfProvider;
    this.wmActionProvider = wmActionProvider;
  }

  public static MembersInjector<EnrollWMFragment> create(Provider<WMVMFactory> vmfProvider,
      Provider<WMActionProvider> wmActionProvider) {
    return new EnrollWMFragment_MembersInjector(vmfProvider, wmActionProvider);}

  @Override
  public void injectMembers(EnrollWMFragment instance) {
    // vmf is assigned directly, while wmAction goes through the static helper below, which can
    // also be called alone to set just that field.
    instance.vmf = vmfProvider.get();
    injectWmAction(instance, wmActionProvider.get());}

  @InjectedFieldSignature("com.evrovik.weight_mgmt.patient.wm_mgmt.v2.EnrollWMFragment.wmAction")
  public static void injectWmAction(EnrollWMFragment instance, WMActionProvider wmAction) {
    instance.wmAction = wmAction;
  }
}
