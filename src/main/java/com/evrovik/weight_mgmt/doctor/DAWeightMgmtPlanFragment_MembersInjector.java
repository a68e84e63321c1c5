/*
 * Sets the two injectable fields of an existing DAWeightMgmtPlanFragment. injectMembers pulls one
 * value from vmfProvider and one from wmActionProvider. It assigns vmf directly and routes
 * wmAction through the static injectWmAction, which needs no injector instance and can set that
 * field alone.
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
public final class DAWeightMgmtPlanFragment_MembersInjector implements MembersInjector<DAWeightMgmtPlanFragment> {
  public final Provider<WMVMFactory> vmfProvider;

  public final Provider<WMActionProvider> wmActionProvider;

  public DAWeightMgmtPlanFragment_MembersInjector(Provider<WMVMFactory> vmfProvider,
      Provider<WMActionProvider> wmActionProvider) {
    this.vmfProvider = vmfProvider;
    this.wmActionProvider = wmActionProvider;
  }

  public static MembersInjector<DAWeightMgmtPlanFragment> create(Provider<WMVMFactory> vmfProvider,
      Provider<WMActionProvider> wmActionProvider) {
    return new DAWeightMgmtPlanFragment_MembersInjector(vmfProvider, wmActionProvider);
  }

  @Override
  public void injectMembers(DAWeightMgmtPlanFragment instance) {
    instance.vmf = vmfProvider.get();
    injectWmAction(instance, wmActionProvider.get());
  }

  /**
   * The annotation holds the target field's fully qualified name as text, so it has to be updated
   * by hand if wmAction is renamed or moved.
   */
  @InjectedFieldSignature("com.evrovik.weight_mgmt.doctor.DAWeightMgmtPlanFragment.wmAction")
  public static void injectWmAction(DAWeightMgmtPlanFragment instance, WMActionProvider wmAction) {
    instance.wmAction = wmAction;
  }
}
