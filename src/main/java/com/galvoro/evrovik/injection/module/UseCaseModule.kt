/*
 * Supplies use cases, data sources and a few UI helpers to the Dagger graph, building each one
 * from services and preferences that Dagger passes in as parameters. Most methods are @Singleton,
 * so one instance is shared within the scoped component. The doctor-status use case and the banner
 * behavior are unscoped and are built again for every request. The PaymentUseCase built here is
 * also a dependency of the request-consult check, so both get the same instance.
 */
package com.galvoro.evrovik.injection.module

import android.content.Context
import com.galvoro.core.pip.IPipMode
import com.galvoro.core.pip.PiPModeCenter
import com.galvoro.currency.CurrencyConverter
import com.galvoro.firebase.remoteconfig.FirebaseConfigUseCase
import com.galvoro.evrovik.data.PaymentUseCase
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.InvoiceService
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.galvoro.evrovik.data.remote.PatientIamService
import com.galvoro.evrovik.data.remote.ProductService
import com.galvoro.evrovik.data.remote.PromotionsService
import com.galvoro.evrovik.data.remote.ReportService
import com.galvoro.evrovik.data.source.ProductDataSource
import com.galvoro.evrovik.data.usecase.PromotionUseCase
import com.galvoro.evrovik.ui.banner.BannerBehavior
import com.galvoro.evrovik.ui.banner.impl.BannerBehaviorImpl
import com.galvoro.evrovik.ui.teleconsult.IVideoUseCaseFactory
import com.galvoro.evrovik.ui.teleconsult.VideoUseCaseFactoryImpl
import com.galvoro.evrovik.usecase.CheckRequestConsultUseCase
import com.galvoro.evrovik.usecase.ConsultUseCase
import com.galvoro.evrovik.usecase.EmailValidationUseCase
import com.galvoro.evrovik.usecase.GetDoctorStatusUseCase
import com.galvoro.evrovik.usecase.UpdatePatientUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UseCaseModule {

    @Provides
    @Singleton
    fun providesProductDataSource(
        productService: ProductService,
        pref: EvroVikPreference
    ): ProductDataSource {
        return ProductDataSource(productService, pref)
    }

    /**
     * Dagger keys this binding by the return type, PaymentUseCase, not by the method name;
     * ReportService is passed in as its searchService argument.
     */
    @Provides
    @Singleton
    fun providesGetDueAmountUseCase(
        invoiceService: InvoiceService,
        searchService: ReportService,
        currencyConverter: CurrencyConverter
    ): PaymentUseCase =
        PaymentUseCase(
            invoiceService = invoiceService,
            searchService = searchService,
            currencyConverter = currencyConverter
        )

    @Singleton
    @Provides
    fun providesPromotionUseCase(
        promotionsService: PromotionsService,
        context: Context
    ): PromotionUseCase = PromotionUseCase(promotionsService, context)

    @Provides
    @Singleton
    fun providesFirebaseConfigUseCase(): FirebaseConfigUseCase = FirebaseConfigUseCase()

    @Provides
    @Singleton
    fun providePipModeCenter(): IPipMode = PiPModeCenter()

    /**
     * With no declared return type, the inferred ConsultUseCase class becomes the binding key;
     * declaring a supertype here would change what injection sites must request.
     */
    @Provides
    @Singleton
    fun providesConsultUseCase(userPrefs: UserPrefs, consultService: NewTeleConsultService) =
        ConsultUseCase(userPrefs = userPrefs, consultService = consultService)

    /**
     * Receives the singleton PaymentUseCase from providesGetDueAmountUseCase rather than a fresh
     * one.
     */
    @Provides
    @Singleton
    fun providesCheckRequestConsultUseCase(paymentUseCase: PaymentUseCase, consultService: NewTeleConsultService, userPrefs: UserPrefs) =
        CheckRequestConsultUseCase(paymentUseCase = paymentUseCase, consultService = consultService, userPrefs = userPrefs)

    @Provides
    @Singleton
    fun providesUpdatePatientUseCase(dataManager: DataManager) =
        UpdatePatientUseCase(dataManager = dataManager)

    /**
     * Unscoped, so each injection site gets its own GetDoctorStatusUseCase and they share no
     * state.
     */
    @Provides
    fun providesGetDoctorStatusUseCase(consultService: NewTeleConsultService) = GetDoctorStatusUseCase(consultService = consultService)

    @Provides
    fun providesBannerBehavior(): BannerBehavior = BannerBehaviorImpl()

    @Provides
    @Singleton
    fun providesEmailValidationUseCase(
        evroVikService: PatientIamService
    ) = EmailValidationUseCase(evroVikService)

    /**
     * Binds the interface to its implementation by returning the injected object unchanged. The
     * graph must be able to supply VideoUseCaseFactoryImpl, and the singleton scope caches the
     * result under IVideoUseCaseFactory.
     */
    @Provides
    @Singleton
    fun providesVideoUseCaseFactory(factory: VideoUseCaseFactoryImpl): IVideoUseCaseFactory = factory
}
