/*
 * Declares the app's singleton-scoped root Dagger graph, assembled from feature, view-model,
 * builder and provider modules. The Builder binds four runtime instances: an Application, a
 * CountActivityCallback, a TaskMeasure and an okhttp3 Authenticator. Any module can then inject
 * these without providing them itself. Besides the inherited AndroidInjector entry point, the
 * graph exposes provision methods that let callers pull shared objects directly. It also exposes
 * inject methods for presenters, view models and a dialog, which the caller must invoke on an
 * instance it already holds.
 */
package com.galvoro.evrovik.injection.component

import android.app.Application
import android.content.Context
import co.galvoro.anura.di.AnuraAllModules
import com.evrovik.fitbit.di.FitbitBuilderModule
import com.evrovik.fitbit.di.FitbitVMModule
import com.evrovik.manasocial.di.SocialModule
import com.evrovik.weight_mgmt.di.WMBuilderModule
import com.evrovik.weight_mgmt.di.WMVMFModule
import com.galvoro.alert.di.AlertModule
import com.galvoro.chat.ChatServiceProvider
import com.galvoro.chat.di.ChatModule
import com.galvoro.core.di.CoreModule
import com.galvoro.core.ui.CountActivityCallback
import com.galvoro.currency.di.UtilityModule
import com.galvoro.developer.di.DevModule
import com.galvoro.foundation.ai.di.AiModule
import com.galvoro.logger.TaskMeasure
import com.galvoro.evrovik.EvroVikApplication
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.GeoService
import com.galvoro.evrovik.injection.module.ActivityBuildersModule
import com.galvoro.evrovik.injection.module.AnuraProviderModule
import com.galvoro.evrovik.injection.module.ApplicationModule
import com.galvoro.evrovik.injection.module.BindInterfaceInjection
import com.galvoro.evrovik.injection.module.DataSourceModule
import com.galvoro.evrovik.injection.module.DialogBuilderModule
import com.galvoro.evrovik.injection.module.FragmentBuildersModule
import com.galvoro.evrovik.injection.module.ServiceBuildersModule
import com.galvoro.evrovik.injection.module.UseCaseModule
import com.galvoro.evrovik.injection.module.ViewModelModule
import com.galvoro.evrovik.injection.module.ViewModelNewModule
import com.galvoro.evrovik.injection.module.manapay.MaNaPayFragmentBuildersModule
import com.galvoro.evrovik.injection.module.product.ProductFragmentBuildersModule
import com.galvoro.evrovik.ui.appointment.InlinePatientPresenter
import com.galvoro.evrovik.ui.common.FAQPresenter
import com.galvoro.evrovik.ui.home.FragmentEmergencyCountryPresenter
import com.galvoro.evrovik.ui.labresults.DataDetailsVM
import com.galvoro.evrovik.ui.labresults.PDFViewerPresenter
import com.galvoro.evrovik.ui.manapay.AddCardVM
import com.galvoro.evrovik.ui.onboarding.OnboardingVM
import com.galvoro.evrovik.ui.transaction.DialogConsult
import com.galvoro.evrovik.ui.transaction.TransactionFilterPresenter
import com.galvoro.video.di.QuickVideoModule
import com.galvoro.video.di.ZoomVMModule
import com.galvoro.video.di.ZoomViewModule
import com.galvoro.video.di.ZoomWrapperModule
import com.galvoro.viewmodel.di.ViewModelComponent
import com.galvoro.viewmodel.di.ViewModelFactoryModule
import com.project.di.VariantModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton
import okhttp3.Authenticator

/**
 * This is a Dagger component.
 *
 * [AndroidSupportInjectionModule] is the module from Dagger.Android that helps with the
 * generation and location of subcomponents.
 */
@Suppress("unused")
@Singleton
@Component(
        modules = [
            AndroidSupportInjectionModule::class,
            AndroidInjectionModule::class,
            CoreModule::class,
            BindInterfaceInjection::class,
            ApplicationModule::class,
            FragmentBuildersModule::class,
            ServiceBuildersModule::class,
            DevModule::class,
            ChatModule::class,
            ActivityBuildersModule::class,
            UtilityModule::class,
            AlertModule::class,
            ProductFragmentBuildersModule::class,
            MaNaPayFragmentBuildersModule::class,
            UseCaseModule::class,
            VariantModule::class,
            DialogBuilderModule::class,
            DataSourceModule::class,
            ViewModelModule::class,
            WMVMFModule::class,
            WMBuilderModule::class,
            FitbitBuilderModule::class,
            FitbitVMModule::class,
            AnuraAllModules::class,
            AiModule::class,
            SocialModule::class,
            AnuraProviderModule::class,
            ZoomViewModule::class,
            ZoomVMModule::class,
            ZoomWrapperModule::class,
            ViewModelFactoryModule::class,
            ViewModelNewModule::class,
            QuickVideoModule::class


        ])
/**
 * Singleton-scoped root graph. AndroidInjector<EvroVikApplication> adds inject(EvroVikApplication).
 * Each listed module must contribute bindings that don't clash, or Dagger fails at compile time.
 */
interface ApplicationComponent : AndroidInjector<EvroVikApplication>, ChatServiceProvider, ViewModelComponent {
    /**
     * Provision methods each return whatever the graph binds for that type, so each type needs
     * exactly one binding across the listed modules and bound instances.
     */
    fun dataManager(): DataManager
    fun context(): Context
    /**
     * Returns the Application passed to Builder.application, because that instance is the graph's
     * binding for this type.
     */
    fun application(): Application

    fun geoService(): GeoService

    fun inject(presenter: InlinePatientPresenter)

    fun inject(presenter: FAQPresenter)

    fun inject(presenter: FragmentEmergencyCountryPresenter)

    fun inject(presenter: DataDetailsVM)

    fun inject(presenter: PDFViewerPresenter)

    fun inject(presenter: AddCardVM)

    fun inject(presenter: OnboardingVM)

    /**
     * The dialog's injected fields are usable only after this call.
     */
    fun inject(dialogConsult: DialogConsult)

    fun inject(presenter: TransactionFilterPresenter)

    // binds the application and other runtime instances when building the component
    @Component.Builder
    interface Builder {

        // The component's application() provision method and any module needing an Application
        // receive this exact instance.
        @BindsInstance
        fun application(application: Application): Builder

        // Every @BindsInstance setter in this builder takes a non-null parameter. Each must
        // therefore be called before build(), or the generated builder throws
        // IllegalStateException.
        fun build(): ApplicationComponent

        // The callback is bound as an instance, so modules inject the one supplied here instead of
        // constructing their own.
        @BindsInstance
        fun countActivityCallback(countActivityCallback: CountActivityCallback): Builder

        // The supplied TaskMeasure becomes the graph's single binding for that type.
        @BindsInstance
        fun taskMeasure(taskMeasure: TaskMeasure): Builder

        // Becomes the graph's binding for okhttp3.Authenticator. A module that also provides an
        // Authenticator would cause a duplicate-binding error at compile time.
        @BindsInstance
        fun authenticator(authenticator: Authenticator): Builder

    }
}
