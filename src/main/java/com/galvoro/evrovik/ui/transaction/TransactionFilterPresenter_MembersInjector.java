/*
 * Fills the two injected fields of TransactionFilterPresenter from providers. Each injectMembers
 * call asks each provider for an instance and assigns it, preferences first and then the invoice
 * service. The static methods can set one field on its own, and create is a factory that calls the
 * constructor with the same providers.
 */
package com.galvoro.evrovik.ui.transaction;

import com.galvoro.evrovik.data.local.EvroVikPreference;
import com.galvoro.evrovik.data.remote.InvoiceService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TransactionFilterPresenter_MembersInjector implements MembersInjector<TransactionFilterPresenter> {
  public final Provider<EvroVikPreference> mPrefProvider;

  public final Provider<InvoiceService> mInvoiceServiceProvider;

  public TransactionFilterPresenter_MembersInjector(Provider<EvroVikPreference> mPrefProvider,
      Provider<InvoiceService> mInvoiceServiceProvider) {
    this.mPrefProvider = mPrefProvider;
    this.mInvoiceServiceProvider = mInvoiceServiceProvider;
  }

  public static MembersInjector<TransactionFilterPresenter> create(
      Provider<EvroVikPreference> mPrefProvider, Provider<InvoiceService> mInvoiceServiceProvider) {
    return new TransactionFilterPresenter_MembersInjector(mPrefProvider, mInvoiceServiceProvider);}

  @Override
  public void injectMembers(TransactionFilterPresenter instance) {
    // Each provider is asked again on every call, so whether instances are shared depends on how
    // the providers are bound.
    injectMPref(instance, mPrefProvider.get());
    injectMInvoiceService(instance, mInvoiceServiceProvider.get());
  }

  @InjectedFieldSignature("com.galvoro.evrovik.ui.transaction.TransactionFilterPresenter.mPref")public static void injectMPref(
      TransactionFilterPresenter instance, EvroVikPreference mPref) {
    instance.mPref = mPref;
  }

  @InjectedFieldSignature("com.galvoro.evrovik.ui.transaction.TransactionFilterPresenter.mInvoiceService")public static void injectMInvoiceService(
      TransactionFilterPresenter instance, InvoiceService mInvoiceService) {
    instance.mInvoiceService = mInvoiceService;
  }
}
