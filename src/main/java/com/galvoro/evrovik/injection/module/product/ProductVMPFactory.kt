/*
 * Builds ViewModels for the product screens through a lookup table that maps each ViewModel KClass
 * to a lambda calling that ViewModel's constructor with dependencies Dagger injected into this
 * factory. create converts the requested Java Class to a KClass, fetches the lambda with getValue,
 * invokes it and casts the result to T. The factory is scoped @Singleton, so within its component
 * the table is filled once in init and afterwards only read. Each call of create runs a
 * constructor again, so an instance is reused only through the ViewModelStore where
 * ViewModelProvider keeps it.
 */
package com.galvoro.evrovik.injection.module.product

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evrovik.api.service.TeleConsultService
import com.galvoro.chat.v2.ui.review.RateAppVm
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.MaNaPayService
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.galvoro.evrovik.data.source.ProductDataSource
import com.galvoro.evrovik.data.usecase.PromotionUseCase
import com.galvoro.evrovik.ui.personalcare.OrderDetailVM
import com.galvoro.evrovik.ui.personalcare.OrderHistoryVM
import com.galvoro.evrovik.ui.personalcare.ProductDeliveryVM
import com.galvoro.evrovik.ui.personalcare.ProductDetailVM
import com.galvoro.evrovik.ui.personalcare.ShoppingCartVM
import com.galvoro.evrovik.ui.personalcare.cart.ShoppingCart
import com.galvoro.evrovik.ui.personalcare.healthscreen.HealthScreenOrderDetailVM
import com.galvoro.evrovik.ui.personalcare.prescription.PrescriptionOrderVM
import com.galvoro.evrovik.ui.personalcare.support.CreateSupportVM
import com.galvoro.evrovik.ui.personalcare.viewlist.CategoryProductsVM
import com.galvoro.evrovik.ui.personalcare.viewlist.ProductListVM
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass

@Singleton
class ProductVMPFactory @Inject constructor(private val schedulersFacade: SchedulersFacade, private val application: Application,
                                            private val dataManager: DataManager, private val userPrefs: UserPrefs,
                                            private val productDataSource: ProductDataSource, private val shoppingCart: ShoppingCart,
                                            private val teleConsultService: NewTeleConsultService, private val evroVikPreference: EvroVikPreference,
                                            private val promotionService: PromotionUseCase, private val manaPayService: MaNaPayService,
                                            private val newTeleConsultService: TeleConsultService
) : ViewModelProvider.Factory {
    /**
     * Keys are compared by exact KClass, so a subclass of a registered ViewModel finds no entry,
     * and a class with no entry makes getValue in create throw NoSuchElementException. Values are
     * typed () -> Any, which is why create needs an unchecked cast to T. That cast holds only
     * while each lambda builds the class it is keyed under.
     */
    private val genVMMap: MutableMap<KClass<*>, () -> Any> = mutableMapOf()

    /**
     * Because init runs during construction, the table is complete before Dagger hands the factory
     * to anyone who could call create. A new ViewModel needs its entry here, and a new constructor
     * parameter if it depends on something not yet injected.
     */
    init {
        genVMMap[OrderHistoryVM::class] = {
            OrderHistoryVM(schedulersFacade = schedulersFacade, application = application, userPrefs = userPrefs
                    , productDataSource = productDataSource)
        }
        // OrderDetailVM, HealthScreenOrderDetailVM and CreateSupportVM receive the
        // newTeleConsultService field, while ProductDetailVM and RateAppVm receive the
        // teleConsultService field.
        genVMMap[OrderDetailVM::class] = {
            OrderDetailVM(schedulersFacade = schedulersFacade, application = application, userPrefs = userPrefs
                    , manaPayService = manaPayService, teleConsultService = newTeleConsultService)
        }
        // The field teleConsultService holds the NewTeleConsultService. The field named
        // newTeleConsultService holds the TeleConsultService from com.evrovik.api.service.
        genVMMap[ProductDetailVM::class] = {
            ProductDetailVM(schedulersFacade = schedulersFacade, application = application,
                    productDataSource = productDataSource, shoppingCart = shoppingCart
                    , evroVikPreference = evroVikPreference, promotionsService = promotionService, consultService = teleConsultService)
        }
        // ProductDeliveryVM is the only entry that uses dataManager.
        genVMMap[ProductDeliveryVM::class] = {
            ProductDeliveryVM(schedulersFacade = schedulersFacade, application = application
                    , dataManager = dataManager, productDataSource = productDataSource)
        }
        genVMMap[ProductListVM::class] = {
            ProductListVM(schedulersFacade = schedulersFacade, application = application
                    , productDataSource = productDataSource)
        }
        // The lambdas capture the factory's fields, so every ProductDetailVM, ShoppingCartVM and
        // PrescriptionOrderVM built here receives the same shoppingCart object the factory was
        // injected with.
        genVMMap[ShoppingCartVM::class] = {
            ShoppingCartVM(schedulersFacade = schedulersFacade, application = application
                    , productDataSource = productDataSource, shoppingCart = shoppingCart)
        }
        genVMMap[CategoryProductsVM::class] = {
            CategoryProductsVM(schedulersFacade = schedulersFacade, application = application
                    , productDataSource = productDataSource, evroVikPreference = evroVikPreference)
        }
        // This entry uses the same manaPayService and newTeleConsultService pair as OrderDetailVM,
        // but without userPrefs.
        genVMMap[HealthScreenOrderDetailVM::class] = {
            HealthScreenOrderDetailVM(schedulersFacade = schedulersFacade, application = application
                    , manaPayService = manaPayService, teleConsultService = newTeleConsultService)
        }
        genVMMap[PrescriptionOrderVM::class] = {
            PrescriptionOrderVM(schedulersFacade = schedulersFacade, application = application
                    , productDataSource = productDataSource, shoppingCart = shoppingCart)
        }
        // RateAppVm belongs to the chat review package, matching the RateAppFragment that
        // ProductFragmentBuildersModule registers with the product fragments.
        genVMMap[RateAppVm::class] = {
            RateAppVm(schedulersFacade = schedulersFacade, application = application, teleConsultService = teleConsultService)
        }
        // userPrefs reaches only three ViewModels: OrderHistoryVM, OrderDetailVM and this
        // CreateSupportVM.
        genVMMap[CreateSupportVM::class] = {
            CreateSupportVM(schedulersFacade = schedulersFacade, application = application, teleConsultService = newTeleConsultService, userPrefs = userPrefs)
        }
    }

    /**
     * Creates a new instance of the given [Class].
     *
     * @param modelClass a `Class` whose instance is requested
     * @return a newly created ViewModel
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = genVMMap.getValue(modelClass.kotlin)() as T

}
