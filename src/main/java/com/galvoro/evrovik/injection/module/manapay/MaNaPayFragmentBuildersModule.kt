/*
 * Registers Dagger Android injectors for twelve e-wallet, payment and history fragments so each
 * can be member-injected when it attaches. For each abstract method, Dagger generates a
 * subcomponent and an injector factory keyed by the method's return type. Those injectors only
 * take effect once this module is included in a component that installs Android injection.
 */
package com.galvoro.evrovik.injection.module.manapay

import com.galvoro.evrovik.ui.ewallet.TransactionFailedFragment
import com.galvoro.evrovik.ui.ewallet.TransactionSuccessFragment
import com.galvoro.evrovik.ui.ewallet.topup.TopUpConfirmationFragment
import com.galvoro.evrovik.ui.ewallet.topup.TopUpMainFragment
import com.galvoro.evrovik.ui.ewallet.transfer.TransferConfirmFragment
import com.galvoro.evrovik.ui.ewallet.transfer.TransferMainFragment
import com.galvoro.evrovik.ui.ewallet.transfer.TransferOverviewFragment
import com.galvoro.evrovik.ui.ewallet.transfer.TransferToNricFragment
import com.galvoro.evrovik.ui.manapay.MaNaPayMainFragment
import com.galvoro.evrovik.ui.manapay.ManapayHistoryFragment
import com.galvoro.evrovik.ui.manapay.ReceiptDetailFragment
import com.galvoro.evrovik.ui.quickpayment.PaymentInfoFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MaNaPayFragmentBuildersModule {
    /**
     * No modules are listed on any of these annotations, so every generated subcomponent sees only
     * the bindings of the parent component that includes this module.
     */
    @ContributesAndroidInjector
    internal abstract fun bindMaNaPayMainFragment() : MaNaPayMainFragment

    /**
     * The injector is keyed by the return type, TransactionSuccessFragment, not by the method
     * name, so this one entry serves that fragment wherever it is shown.
     */
    @ContributesAndroidInjector
    internal abstract fun bindTopUpSuccessFragment() : TransactionSuccessFragment

    @ContributesAndroidInjector
    internal abstract fun bindTopUpFailedFragment() : TransactionFailedFragment

    @ContributesAndroidInjector
    internal abstract fun bindTopUpConfirmationFragment() : TopUpConfirmationFragment

    @ContributesAndroidInjector
    internal abstract fun bindTopUpMainFragment() : TopUpMainFragment

    @ContributesAndroidInjector
    internal abstract fun bindManapayHistoryFragment() : ManapayHistoryFragment

    @ContributesAndroidInjector
    internal abstract fun bindTransferMainFragment() : TransferMainFragment

    /**
     * Registered under TransferToNricFragment; the method name plays no part in how Dagger looks
     * up the injector.
     */
    @ContributesAndroidInjector
    internal abstract fun bindTransferEvroVikAccountFragment() : TransferToNricFragment

    @ContributesAndroidInjector
    internal abstract fun bindTransferOverviewFragment() : TransferOverviewFragment

    @ContributesAndroidInjector
    internal abstract fun bindTransferConfirmFragment() : TransferConfirmFragment

    /**
     * Keyed by ReceiptDetailFragment, whatever the method is called.
     */
    @ContributesAndroidInjector
    internal abstract fun bindTransactionDetailFragment() : ReceiptDetailFragment

    /**
     * Each fragment type can appear in only one contributing method within a component, or Dagger
     * reports a duplicate binding.
     */
    @ContributesAndroidInjector
    internal abstract fun bindPaymentInfoFragment() : PaymentInfoFragment
}
