/*
 * Registers the product, order, health-screen, support and review fragments with dagger.android so
 * that each one can be member-injected at runtime. For every abstract method annotated with
 * @ContributesAndroidInjector, Dagger generates a subcomponent and an AndroidInjector factory
 * keyed by the method's return type. The methods are never called, and their names play no part in
 * the binding.
 */
package com.galvoro.evrovik.injection.module.product

import com.galvoro.chat.v2.ui.review.RateAppFragment
import com.galvoro.chat.v2.ui.review.WriteReviewApp
import com.galvoro.evrovik.ui.personalcare.ConfirmBuyProductsFragment
import com.galvoro.evrovik.ui.personalcare.OrderDetailFragment
import com.galvoro.evrovik.ui.personalcare.OrderHistoryFragment
import com.galvoro.evrovik.ui.personalcare.ProductDeliveryFragment
import com.galvoro.evrovik.ui.personalcare.ShopProductDetailFragment
import com.galvoro.evrovik.ui.personalcare.ShoppingCartFragment
import com.galvoro.evrovik.ui.personalcare.healthscreen.BuyHealthScreenFragment
import com.galvoro.evrovik.ui.personalcare.healthscreen.HealthScreenInputFragment
import com.galvoro.evrovik.ui.personalcare.healthscreen.HealthScreenOrderDetailFragment
import com.galvoro.evrovik.ui.personalcare.main.ProductsMainFragment
import com.galvoro.evrovik.ui.personalcare.prescription.MedicineRequestFragment
import com.galvoro.evrovik.ui.personalcare.support.CreateSupportFragment
import com.galvoro.evrovik.ui.personalcare.support.OnlineSupportFragment
import com.galvoro.evrovik.ui.personalcare.viewlist.TrendingProductsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The annotations list no modules, so each generated subcomponent sees only the bindings of the
 * component that installs this module. The injector map is keyed by fragment class, so registering
 * the same fragment type twice within one component makes Dagger report a duplicate binding at
 * build time.
 */
@Module
abstract class ProductFragmentBuildersModule {


    @ContributesAndroidInjector
    internal abstract fun bindPersonalCareProductsFragment(): ProductsMainFragment

    @ContributesAndroidInjector
    internal abstract fun bindShopProductDetailFragment(): ShopProductDetailFragment

    @ContributesAndroidInjector
    internal abstract fun bindShoppingCartFragment(): ShoppingCartFragment

    @ContributesAndroidInjector
    internal abstract fun bindConfirmBuyProductsFragment(): ConfirmBuyProductsFragment

    @ContributesAndroidInjector
    internal abstract fun bindOrderHistoryFragment(): OrderHistoryFragment

    @ContributesAndroidInjector
    internal abstract fun bindOrderDetailFragment(): OrderDetailFragment

    /**
     * The return type, not the method name, selects the fragment. This method binds
     * ProductDeliveryFragment, the next binds TrendingProductsFragment, and
     * bindPrescriptionOrderFragment binds MedicineRequestFragment.
     */
    @ContributesAndroidInjector
    internal abstract fun bindOrderDeliveryFragment(): ProductDeliveryFragment

    @ContributesAndroidInjector
    internal abstract fun bindProductListFragment(): TrendingProductsFragment

    @ContributesAndroidInjector
    internal abstract fun bindPrescriptionOrderFragment(): MedicineRequestFragment

    @ContributesAndroidInjector
    internal abstract fun bindHealthScreenInputFragment(): HealthScreenInputFragment

    @ContributesAndroidInjector
    internal abstract fun bindBuyHealthScreenFragment(): BuyHealthScreenFragment

    /**
     * WriteReviewApp and RateAppFragment come from the chat review package but get their injectors
     * from this module, alongside the product fragments.
     */
    @ContributesAndroidInjector
    internal abstract fun bindWriteReviewApp(): WriteReviewApp

    @ContributesAndroidInjector
    internal abstract fun bindHealthScreenOrderDetailFragment(): HealthScreenOrderDetailFragment

    @ContributesAndroidInjector
    internal abstract fun bindCreateSupportFragment(): CreateSupportFragment

    @ContributesAndroidInjector
    internal abstract fun bindOnlineSupportFragmentPersonal(): OnlineSupportFragment

    @ContributesAndroidInjector
    internal abstract fun bindRateAppFragment(): RateAppFragment

}
