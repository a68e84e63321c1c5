/*
 * Builds five e-wallet transfer and transaction view models from dependencies Dagger injects once
 * into this singleton factory. Each map entry pairs a view-model class with a lambda that captures
 * those constructor parameters and calls that class's constructor. The create method looks up the
 * requested class and runs its lambda, so a new instance is built on every call. ViewModelProvider
 * calls create only when its store holds no instance for that key yet.
 */
package com.galvoro.evrovik.injection.module.manapay

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evrovik.api.service.IamService
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConverter
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.InvoiceService
import com.galvoro.evrovik.ui.ewallet.MaNaPayConfigTool
import com.galvoro.evrovik.ui.ewallet.TransactionSuccessVM
import com.galvoro.evrovik.ui.ewallet.transfer.TransferConfirmVM
import com.galvoro.evrovik.ui.ewallet.transfer.TransferMainVM
import com.galvoro.evrovik.ui.ewallet.transfer.TransferOverviewVM
import com.galvoro.evrovik.ui.ewallet.transfer.TransferToNricVM
import com.galvoro.evrovik.usecase.BusinessUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass

@Singleton
class MaNaPayVMPFactory @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    userPrefs: UserPrefs,
    dataManager: DataManager,
    invoiceService: InvoiceService,
    currencyConverter: CurrencyConverter,
    manapayConfigTool: MaNaPayConfigTool,
    iamService: IamService,
    businessUseCase: BusinessUseCase
) : ViewModelProvider.Factory {

    /**
     * Entries capture the constructor parameters, so every view model built later shares the
     * single set of dependencies injected into this factory.
     */
    @JvmField
    val genVMMap: Map<KClass<out ViewModel>, () -> ViewModel> = mapOf<KClass<out ViewModel>, () -> ViewModel>(
        TransactionSuccessVM::class to { TransactionSuccessVM(schedulersFacade, application, currencyConverter) },
        TransferMainVM::class to { TransferMainVM(schedulersFacade, application, dataManager) },
        TransferToNricVM::class to { TransferToNricVM(schedulersFacade, application, dataManager, businessUseCase) },
        TransferOverviewVM::class to { TransferOverviewVM(schedulersFacade, application, dataManager, currencyConverter, manapayConfigTool) },
        TransferConfirmVM::class to { TransferConfirmVM(schedulersFacade, application, dataManager, currencyConverter, iamService) }
    )

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // getValue throws NoSuchElementException for a class with no entry, for example any view
        // model other than these five. The cast holds because each key maps to a lambda that
        // constructs that same class.
        return (genVMMap.getValue(modelClass.kotlin).invoke()) as T
    }
}
