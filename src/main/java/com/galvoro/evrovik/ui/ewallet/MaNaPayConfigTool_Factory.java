/*
 * Builds a MaNaPayConfigTool from a Context that a Provider supplies when get() runs.
 * TopUpMainVM_Factory takes a Provider of this same tool type.
 */
package com.galvoro.evrovik.ui.ewallet;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded here as metadata; get() itself still builds a new tool on every
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MaNaPayConfigTool_Factory implements Factory<MaNaPayConfigTool> {
  public final Provider<Context> contextProvider;

  public MaNaPayConfigTool_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MaNaPayConfigTool get() {
    return new MaNaPayConfigTool(contextProvider.get());
  }

  public static MaNaPayConfigTool_Factory create(Provider<Context> contextProvider) {
    return new MaNaPayConfigTool_Factory(contextProvider);
  }

  public static MaNaPayConfigTool newInstance(Context context) {
    return new MaNaPayConfigTool(context);
  }
}
