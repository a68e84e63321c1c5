/*
 * Sets the two injectable fields of an AllSummaryWMFragment that already exists. The providers are
 * fixed at construction or through the static create(). injectMembers takes one value from each
 * provider and writes it into the fragment: vmf by plain assignment, and wmAction through
 * injectWmAction, which can also be called on its own to set just that field.
 */
package com.evrovik.weight_mgmt.doctor;

import com.evrovik.weight_mgmt.di.WMVMFactory;
import com.evrovik.weight_mgmt.provider.WMActionProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AllSummaryWMFragment_MembersInjector implements MembersInjector<AllSummaryWMFragment> {
  public final Provider<WMVMFactory> vmfProvider;

  public final Provider<WMActionProvider> wmActionProvider;

  public AllSummaryWMFragment_MembersInjector(Provider<WMVMFactory> vmfProvider,
      Provider<WMActionProvider> wmActionProvider) {
    this.vmfProvider = vmfProvider;
    this.wmActionProvider = wmActionProvider;
  }

  public static MembersInjector<AllSummaryWMFragment> create(Provider<WMVMFactory> vmfProvider,
      Provider<WMActionProvider> wmActionProvider) {
    return new AllSummaryWMFragment_MembersInjector(vmfProvider, wmActionProvider);
  }

  @Override
  public void injectMembers(AllSummaryWMFragment instance) {
    // A null instance throws NullPointerException on this write, after vmfProvider.get() has
    // already run but before wmActionProvider is queried.
    instance.vmf = vmfProvider.get();
    injectWmAction(instance, wmActionProvider.get());
  }

  @InjectedFieldSignature("com.evrovik.weight_mgmt.doctor.AllSummaryWMFragment.wmAction")
  public static void injectWmAction(AllSummaryWMFragment instance, WMActionProvider wmAction) {
    instance.wmAction = wmAction;
  }
}
