/*
 * Supplies Android ViewModel instances on demand from one table that pairs each view-model class
 * with a lambda that builds it. Constructor injection through javax.inject hands in every shared
 * service, preference store and use case once, and the lambdas capture those parameters, so no
 * view model is built until ViewModelProvider asks for one. When create runs, the requested Java
 * class is turned into its Kotlin class and looked up in genVMMap. The matching lambda is then
 * invoked to return a fresh instance. Each entry passes schedulersFacade and application first,
 * then only the services that screen needs.
 */
package com.galvoro.evrovik.injection.module

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evrovik.api.service.ArticleService
import com.evrovik.api.service.FileService
import com.evrovik.api.service.NotificationService
import com.evrovik.api.service.OmronService
import com.evrovik.api.service.TeleConsultService
import com.galvoro.chat.data.remote.DoctorEmcService
import com.galvoro.chat.ui.McPreviewAnnexVM
import com.galvoro.chat.v2.ui.ConsultDoctorListVM
import com.galvoro.chat.v2.ui.doctors.DoctorListVM
import com.galvoro.chat.v2.ui.media.AttachmentFileVM
import com.galvoro.chat.v2.ui.media.AttachmentItemVM
import com.galvoro.chat.v2.ui.media.AttachmentMediaVM
import com.galvoro.chatv2.pubsub.IPubsubClient
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConverter
import com.galvoro.firebase.remoteconfig.FirebaseConfigUseCase
import com.galvoro.evrovik.data.PaymentUseCase
import com.galvoro.evrovik.data.firebase.IFirebaseDataCenter
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.ApptService
import com.galvoro.evrovik.data.remote.AwsService
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.InvoiceService
import com.galvoro.evrovik.data.remote.LabResultService
import com.galvoro.evrovik.data.remote.MaNaSearchService
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.galvoro.evrovik.data.remote.PatientIamService
import com.galvoro.evrovik.data.remote.ReportService
import com.galvoro.evrovik.data.source.ProductDataSource
import com.galvoro.evrovik.data.validation.PatientValidationCenter
import com.galvoro.evrovik.ui.appointment.CancelApptVM
import com.galvoro.evrovik.ui.appointment.UploadPhotoVM
import com.galvoro.evrovik.ui.appointment.bookv2.ClinicVisitDetailVM
import com.galvoro.evrovik.ui.appointment.bookv2.detail.ApptDetailVM
import com.galvoro.evrovik.ui.appointment.bookv2.firststep.BookClinicVisitV2VM
import com.galvoro.evrovik.ui.appointment.bookv2.options.SelectDoctorVM
import com.galvoro.evrovik.ui.clinic.ClinicVM
import com.galvoro.evrovik.ui.common.InvoicePdfViewerVM
import com.galvoro.evrovik.ui.doctor.DoctorProfileNewVM
import com.galvoro.evrovik.ui.feedback.ChatFeedbackVM
import com.galvoro.evrovik.ui.home.SpecialistProviderVM
import com.galvoro.evrovik.ui.home.TrustedClinicVM
import com.galvoro.evrovik.ui.home.TrustedDoctorVM
import com.galvoro.evrovik.ui.home.profile.EditProfileFieldVM
import com.galvoro.evrovik.ui.home.profile.myfile.MyFileVM
import com.galvoro.evrovik.ui.homeservice.ChooseServiceVM
import com.galvoro.evrovik.ui.labresults.LabResultDetailsVM
import com.galvoro.evrovik.ui.labresults.inote.InstructionNoteVM
import com.galvoro.evrovik.ui.manachat.ManaChatVM
import com.galvoro.evrovik.ui.manachat.faq.FaqManaChatVM
import com.galvoro.evrovik.ui.manachat.groupdetail.GroupDetailMainVM
import com.galvoro.evrovik.ui.omron.OmronVM
import com.galvoro.evrovik.ui.omron.SearchDoctorVM
import com.galvoro.evrovik.ui.omron.YearBPDataVM
import com.galvoro.evrovik.ui.onboarding.OnboardingVM
import com.galvoro.evrovik.ui.personalcare.CategoryProductVM
import com.galvoro.evrovik.ui.personalcare.OrderDetailActivityVM
import com.galvoro.evrovik.ui.registration.selectcountry.SelectCountryVM
import com.galvoro.evrovik.ui.searchglobal.SearchGlobalVM
import com.galvoro.evrovik.ui.teleconsult.ConsultEmergencyVM
import com.galvoro.evrovik.ui.transaction.PdfVM
import com.galvoro.evrovik.ui.transaction.TransactionVM
import com.galvoro.evrovik.ui.trustedmodel.TrustedSearchVM
import com.galvoro.evrovik.usecase.ConsultUseCase
import com.galvoro.evrovik.usecase.EmailValidationUseCase
import com.galvoro.evrovik.usecase.GetDoctorStatusUseCase
import com.galvoro.evrovik.usecase.UpdatePatientUseCase

import javax.inject.Inject

import kotlin.reflect.KClass

/**
 * These are plain constructor parameters, not properties; after construction they stay reachable
 * only through the lambdas in genVMMap, which capture them when the map is built. A new view model
 * that needs a dependency not yet listed requires a new parameter here so the injector can supply
 * it.
 */
class AppVMPFactory @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    evroVikPreference: EvroVikPreference,
    fileService: FileService,
    dataManager: DataManager,
    emcService: DoctorEmcService,
    omronService: OmronService,
    userPrefs: UserPrefs,
    labResultService: LabResultService,
    pubsubClient: IPubsubClient,
    newConsultService: NewTeleConsultService,
    getDoctorStatus: GetDoctorStatusUseCase,
    paymentUseCase: PaymentUseCase,
    currencyConverter: CurrencyConverter,
    emailValidationUseCase: EmailValidationUseCase,
    consultUseCase: ConsultUseCase,
    evrovikService: PatientIamService,
    awsService: AwsService,
    invoiceService: InvoiceService,
    maNaSearchService: MaNaSearchService,
    searchService: ReportService,
    updatePatientUseCase: UpdatePatientUseCase,
    productDataSource: ProductDataSource,
    wordPressService: ArticleService,
    firebaseConfigUseCase: FirebaseConfigUseCase,
    teleConsultService: TeleConsultService,
    apptService: ApptService,
    firebaseDataCenter: IFirebaseDataCenter,
    patientValidationCenter: PatientValidationCenter,
    notiService: NotificationService
) : ViewModelProvider.Factory {

    /**
     * Keys are matched by KClass equality, so a subclass or an unlisted view model finds no entry.
     * Values are factories rather than instances, and every invocation yields a new object. Reuse
     * within a scope comes from ViewModelProvider, which calls create only when its store holds no
     * instance for that class. Each lambda must build exactly the class used as its key, because
     * create casts the result without a check.
     */
    val genVMMap = mapOf<KClass<out Any>, () -> Any>(
        // Omron
        OmronVM::class to {
            // Arguments are passed by position, so their order has to follow each constructor's
            // parameter order.
            OmronVM(
                schedulersFacade, application, omronService, userPrefs, dataManager
            )
        },

        InstructionNoteVM::class to {
            // InstructionNoteVM and LabResultDetailsVM receive the same dependency list:
            // labResultService plus userPrefs.
            InstructionNoteVM(
                schedulersFacade, application, labResultService, userPrefs
            )
        },
        PdfVM::class to {
            PdfVM(
                schedulersFacade, application, fileService
            )
        },
        LabResultDetailsVM::class to {
            LabResultDetailsVM(
                schedulersFacade, application, labResultService, userPrefs
            )
        },

        // Home
        SpecialistProviderVM::class to {
            // SpecialistProviderVM is the only entry that receives firebaseDataCenter, alongside
            // the getDoctorStatus use case it shares with TrustedDoctorVM and DoctorProfileNewVM.
            SpecialistProviderVM(
                schedulersFacade, application, dataManager, getDoctorStatus, firebaseDataCenter
            )
        },


        SearchDoctorVM::class to {
            SearchDoctorVM(
                schedulersFacade, application, dataManager
            )
        },
        YearBPDataVM::class to {
            YearBPDataVM(
                schedulersFacade, application, userPrefs, omronService
            )
        },

        // Chat
        ManaChatVM::class to {
            // ManaChatVM and GroupDetailMainVM get the same captured pubsubClient object. Only
            // ManaChatVM also gets teleConsultService.
            ManaChatVM(
                schedulersFacade, application, pubsubClient, teleConsultService
            )
        },
        GroupDetailMainVM::class to {
            GroupDetailMainVM(
                schedulersFacade, application, pubsubClient
            )
        },
        ChatFeedbackVM::class to {
            ChatFeedbackVM(
                schedulersFacade, application, consultUseCase
            )
        },

        DoctorListVM::class to {
            DoctorListVM(
                schedulersFacade, application, newConsultService
            )
        },
        McPreviewAnnexVM::class to {
            McPreviewAnnexVM(
                schedulersFacade, application, emcService
            )
        },

        // Consult
        ConsultEmergencyVM::class to {
            // Gets evroVikPreference alongside dataManager. Unlike most consult entries, it does
            // not receive a teleconsult service.
            ConsultEmergencyVM(
                schedulersFacade, application, evroVikPreference, dataManager
            )
        },

        ConsultDoctorListVM::class to {
            // ConsultDoctorListVM receives only the two common arguments and takes no injected
            // service.
            ConsultDoctorListVM(
                schedulersFacade, application
            )
        },

        InvoicePdfViewerVM::class to {
            InvoicePdfViewerVM(
                schedulersFacade, application, awsService, userPrefs
            )
        },
        TrustedSearchVM::class to {
            TrustedSearchVM(
                schedulersFacade, application, userPrefs, maNaSearchService, dataManager
            )
        },
        TrustedClinicVM::class to {
            TrustedClinicVM(
                schedulersFacade, application, dataManager
            )
        },
        TrustedDoctorVM::class to {
            // evrovikService is the PatientIamService parameter. The same object also goes to
            // ClinicVisitDetailVM and SelectDoctorVM.
            TrustedDoctorVM(
                schedulersFacade,
                application,
                evrovikService,
                dataManager,
                getDoctorStatus
            )
        },
        OnboardingVM::class to {
            OnboardingVM(
                schedulersFacade, application, evroVikPreference, userPrefs
            )
        },


        // Profile
        EditProfileFieldVM::class to {
            EditProfileFieldVM(
                schedulersFacade, application, dataManager, emailValidationUseCase
            )
        },
        TransactionVM::class to {
            // TransactionVM has the longest argument list in the table, with eight arguments. It
            // is the only entry given invoiceService and paymentUseCase. Here searchService is the
            // ReportService parameter.
            TransactionVM(
                schedulersFacade,
                application,
                evroVikPreference,
                userPrefs,
                searchService,
                invoiceService,
                paymentUseCase,
                currencyConverter
            )
        },
        AttachmentItemVM::class to {
            // AttachmentItemVM reads userPrefs, while the two attachment entries below are built
            // from teleConsultService instead.
            AttachmentItemVM(
                schedulersFacade, application, userPrefs
            )

        },
        AttachmentMediaVM::class to {
            AttachmentMediaVM(
                schedulersFacade, application, teleConsultService
            )

        },
        AttachmentFileVM::class to {
            AttachmentFileVM(
                schedulersFacade, application, teleConsultService
            )
        },
        BookClinicVisitV2VM::class to {
            // BookClinicVisitV2VM is the only entry that receives updatePatientUseCase.
            BookClinicVisitV2VM(
                schedulersFacade, application, dataManager, userPrefs, updatePatientUseCase
            )
        },
        ClinicVisitDetailVM::class to {
            // ClinicVisitDetailVM is the only entry given patientValidationCenter. It shares
            // currencyConverter with TransactionVM and apptService with ApptDetailVM.
            ClinicVisitDetailVM(
                schedulersFacade,
                application,
                currencyConverter,
                evrovikService,
                apptService,
                userPrefs,
                patientValidationCenter
            )
        },
        UploadPhotoVM::class to {
            UploadPhotoVM(
                schedulersFacade, application, dataManager
            )
        },
        SelectDoctorVM::class to {
            SelectDoctorVM(
                schedulersFacade, application, evrovikService
            )
        },
        ClinicVM::class to {
            ClinicVM(
                schedulersFacade, application, dataManager, userPrefs
            )
        },
        DoctorProfileNewVM::class to {
            DoctorProfileNewVM(
                schedulersFacade, application, dataManager, getDoctorStatus
            )
        },

        ApptDetailVM::class to {
            // ApptDetailVM needs nothing beyond apptService and the two common arguments.
            ApptDetailVM(schedulersFacade, application, apptService)
        },
        CancelApptVM::class to {
            CancelApptVM(schedulersFacade, application, dataManager)
        },
        OrderDetailActivityVM::class to {
            // productDataSource is the same captured object that CategoryProductVM receives.
            OrderDetailActivityVM(schedulersFacade, application, productDataSource)
        },
        SearchGlobalVM::class to {
            // SearchGlobalVM combines maNaSearchService with dataManager, the same pair
            // TrustedSearchVM uses, but without userPrefs.
            SearchGlobalVM(
                schedulersFacade,
                application,
                maNaSearchService,
                dataManager
            )
        },
        CategoryProductVM::class to {
            CategoryProductVM(schedulersFacade, application, productDataSource)
        },
        CategoryProductVM::class to {
            CategoryProductVM(schedulersFacade, application, productDataSource)
        },
        MyFileVM::class to {
            // MyFileVM uses the fileService that PdfVM also receives.
            MyFileVM(schedulersFacade, application, fileService)
        },
        FaqManaChatVM::class to {
            // wordPressService is the ArticleService parameter. This is the only entry that uses
            // it.
            FaqManaChatVM(schedulersFacade, application, wordPressService)
        },
        ChooseServiceVM::class to {
            // ChooseServiceVM is the only entry that receives firebaseConfigUseCase.
            ChooseServiceVM(
                schedulersFacade, application, firebaseConfigUseCase
            )
        },
        SelectCountryVM::class to {
            SelectCountryVM(schedulersFacade, application, dataManager)
        },
    )

    /**
     * ViewModelProvider calls this with a Java Class. modelClass.kotlin converts it to the KClass
     * form, which compares equal to the class literals used as keys in genVMMap.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // getValue throws NoSuchElementException when the class has no entry, so requesting an
        // unregistered view model fails here instead of yielding null. The cast to T is unchecked
        // because of type erasure, so a lambda that built the wrong class would only fail later,
        // where the caller uses the result. For example, requesting ApptDetailVM::class.java looks
        // up ApptDetailVM::class and returns ApptDetailVM(schedulersFacade, application,
        // apptService).
        return genVMMap.getValue(modelClass.kotlin).invoke() as T
    }
}
