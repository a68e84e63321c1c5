/*
 * Fills the two injectable fields of a PAAIScanAllDataFragment from Dagger providers. Creating the
 * injector only keeps the providers. Each injectMembers call asks both providers for a value, sets
 * vmf, and then sets wmAction on the given fragment, so the fragment must already exist and its
 * fields hold nothing until then.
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
public final class PAAIScanAllDataFragment_MembersInjector implements MembersInjector<PAAIScanAllDataFragment> {
  public final Provider<WMVMFactory> vmfProvider;

  public final Provider<WMActionProvider> wmActionProvider;

  public PAAIScanAllDataFragment_MembersInjector(Provider<WMVMFactory> vmfProvider,
      Provider<WMActionProvider> wmActionProvider) {
    this.vmfProvider = vmfProvider;
    this.wmActionProvider = wmActionProvider;
  }

  public static MembersInjector<PAAIScanAllDataFragment> create(
      Provider<WMVMFactory> vmfProvider, Provider<WMActionProvider> wmActionProvider) {
    return new PAAIScanAllDataFragment_MembersInjector(vmfProvider, wmActionProvider);}

  @Override
  public void injectMembers(PAAIScanAllDataFragment instance) {
    instance.vmf = vmfProvider.get();
    // injectWmAction is public and static, and the field signature annotation ties it to the
    // wmAction field. The same assignment can therefore be reused without building an injector,
    // and it overwrites any value set earlier.
    injectWmAction(instance, wmActionProvider.get());}

  @InjectedFieldSignature("com.evrovik.weight_mgmt.patient.wm_mgmt.v2.PAAIScanAllDataFragment.wmAction")
  public static void injectWmAction(PAAIScanAllDataFragment instance, WMActionProvider wmAction) {
    instance.wmAction = wmAction;
  }
}
