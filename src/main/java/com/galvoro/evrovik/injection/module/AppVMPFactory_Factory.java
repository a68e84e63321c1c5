/*
 * Builds AppVMPFactory objects for Dagger from thirty dependencies: schedulers, the Application,
 * local preference stores, many remote services, use cases, Firebase helpers and validation. The
 * constructor or create() stores one Provider per dependency and resolves none of them. get()
 * calls every provider in a fixed order and hands the results to newInstance, which passes them to
 * the AppVMPFactory constructor in that same order. Arguments are matched by position, so the
 * field list, the constructor, create(), get() and newInstance must all keep one order. The scope
 * metadata is empty and nothing is cached here, so each get() returns a new AppVMPFactory.
 */
package com.galvoro.evrovik.injection.module;

import android.app.Application;

import com.evrovik.api.service.ArticleService;
import com.evrovik.api.service.FileService;
import com.evrovik.api.service.NotificationService;
import com.evrovik.api.service.OmronService;
import com.evrovik.api.service.TeleConsultService;
import com.galvoro.chat.data.remote.DoctorEmcService;
import com.galvoro.chatv2.pubsub.IPubsubClient;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.currency.CurrencyConverter;
import com.galvoro.firebase.remoteconfig.FirebaseConfigUseCase;
import com.galvoro.evrovik.data.PaymentUseCase;
import com.galvoro.evrovik.data.firebase.IFirebaseDataCenter;
import com.galvoro.evrovik.data.local.EvroVikPreference;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.ApptService;
import com.galvoro.evrovik.data.remote.AwsService;
import com.galvoro.evrovik.data.remote.DataManager;
import com.galvoro.evrovik.data.remote.InvoiceService;
import com.galvoro.evrovik.data.remote.LabResultService;
import com.galvoro.evrovik.data.remote.MaNaSearchService;
import com.galvoro.evrovik.data.remote.NewTeleConsultService;
import com.galvoro.evrovik.data.remote.PatientIamService;
import com.galvoro.evrovik.data.remote.ReportService;
import com.galvoro.evrovik.data.source.ProductDataSource;
import com.galvoro.evrovik.data.validation.PatientValidationCenter;
import com.galvoro.evrovik.usecase.ConsultUseCase;
import com.galvoro.evrovik.usecase.EmailValidationUseCase;
import com.galvoro.evrovik.usecase.GetDoctorStatusUseCase;
import com.galvoro.evrovik.usecase.UpdatePatientUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppVMPFactory_Factory implements Factory<AppVMPFactory> {
  /**
   * Several field names do not follow their types. evrovikServiceProvider holds PatientIamService,
   * searchServiceProvider holds ReportService, wordPressServiceProvider holds ArticleService and
   * emcServiceProvider holds DoctorEmcService. When editing, pair fields by type and position, not
   * by name.
   */
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * Second in the shared order, right after schedulersFacadeProvider.
   */
  public final Provider<Application> applicationProvider;

  /**
   * Third in the order; EvroVikPreference and UserPrefs (eighth) are two separate types from the
   * local data package and travel as separate arguments.
   */
  public final Provider<EvroVikPreference> evroVikPreferenceProvider;

  public final Provider<FileService> fileServiceProvider;

  /**
   * Fifth in the order, between fileServiceProvider and emcServiceProvider.
   */
  public final Provider<DataManager> dataManagerProvider;

  /**
   * Sixth in the order; its type comes from the chat package rather than from the app's own
   * data.remote package.
   */
  public final Provider<DoctorEmcService> emcServiceProvider;

  public final Provider<OmronService> omronServiceProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<LabResultService> labResultServiceProvider;

  /**
   * Tenth in the order; IPubsubClient is imported from the chatv2 pubsub package.
   */
  public final Provider<IPubsubClient> pubsubClientProvider;

  /**
   * Eleventh in the order; NewTeleConsultService is a different type from TeleConsultService at
   * position twenty-six, so the two slots must not be swapped when editing.
   */
  public final Provider<NewTeleConsultService> newConsultServiceProvider;

  /**
   * Twelfth in the order; the use-case dependencies sit at positions 12, 13, 15, 16, 22 and 25,
   * mixed in with the services rather than grouped.
   */
  public final Provider<GetDoctorStatusUseCase> getDoctorStatusProvider;

  public final Provider<PaymentUseCase> paymentUseCaseProvider;

  public final Provider<CurrencyConverter> currencyConverterProvider;

  public final Provider<EmailValidationUseCase> emailValidationUseCaseProvider;

  public final Provider<ConsultUseCase> consultUseCaseProvider;

  /**
   * Seventeenth in the order, between consultUseCaseProvider and awsServiceProvider.
   */
  public final Provider<PatientIamService> evrovikServiceProvider;

  /**
   * Eighteenth in the order.
   */
  public final Provider<AwsService> awsServiceProvider;

  /**
   * Nineteenth in the order.
   */
  public final Provider<InvoiceService> invoiceServiceProvider;

  public final Provider<MaNaSearchService> maNaSearchServiceProvider;

  /**
   * Twenty-first in the order.
   */
  public final Provider<ReportService> searchServiceProvider;

  public final Provider<UpdatePatientUseCase> updatePatientUseCaseProvider;

  public final Provider<ProductDataSource> productDataSourceProvider;

  /**
   * Twenty-fourth in the order.
   */
  public final Provider<ArticleService> wordPressServiceProvider;

  /**
   * Twenty-fifth in the order; FirebaseConfigUseCase is a separate dependency from
   * firebaseDataCenterProvider at position twenty-eight.
   */
  public final Provider<FirebaseConfigUseCase> firebaseConfigUseCaseProvider;

  /**
   * Twenty-sixth in the order; see newConsultServiceProvider for the similarly named type at
   * position eleven.
   */
  public final Provider<TeleConsultService> teleConsultServiceProvider;

  /**
   * Twenty-seventh in the order.
   */
  public final Provider<ApptService> apptServiceProvider;

  public final Provider<IFirebaseDataCenter> firebaseDataCenterProvider;

  /**
   * Twenty-ninth in the order.
   */
  public final Provider<PatientValidationCenter> patientValidationCenterProvider;

  /**
   * Thirtieth and last in the order; a new dependency added after it must also go at the end of
   * every signature and call below, so that all positions stay aligned.
   */
  public final Provider<NotificationService> notiServiceProvider;

  /**
   * Stores each provider without calling it, so building the factory resolves no dependency; a
   * null provider is not checked here and would only fail with a NullPointerException when get()
   * calls it.
   */
  public AppVMPFactory_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider,
      Provider<FileService> fileServiceProvider, Provider<DataManager> dataManagerProvider,
      Provider<DoctorEmcService> emcServiceProvider, Provider<OmronService> omronServiceProvider,
      Provider<UserPrefs> userPrefsProvider,
      Provider<LabResultService> labResultServiceProvider,
      Provider<IPubsubClient> pubsubClientProvider,
      Provider<NewTeleConsultService> newConsultServiceProvider,
      Provider<GetDoctorStatusUseCase> getDoctorStatusProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<EmailValidationUseCase> emailValidationUseCaseProvider,
      Provider<ConsultUseCase> consultUseCaseProvider,
      Provider<PatientIamService> evrovikServiceProvider,
      Provider<AwsService> awsServiceProvider,
      Provider<InvoiceService> invoiceServiceProvider,
      Provider<MaNaSearchService> maNaSearchServiceProvider,
      Provider<ReportService> searchServiceProvider,
      Provider<UpdatePatientUseCase> updatePatientUseCaseProvider,
      Provider<ProductDataSource> productDataSourceProvider,
      Provider<ArticleService> wordPressServiceProvider,
      Provider<FirebaseConfigUseCase> firebaseConfigUseCaseProvider,
      Provider<TeleConsultService> teleConsultServiceProvider,
      Provider<ApptService> apptServiceProvider,
      Provider<IFirebaseDataCenter> firebaseDataCenterProvider,
      Provider<PatientValidationCenter> patientValidationCenterProvider,
      Provider<NotificationService> notiServiceProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.evroVikPreferenceProvider = evroVikPreferenceProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.emcServiceProvider = emcServiceProvider;
    this.omronServiceProvider = omronServiceProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.labResultServiceProvider = labResultServiceProvider;
    this.pubsubClientProvider = pubsubClientProvider;
    this.newConsultServiceProvider = newConsultServiceProvider;
    this.getDoctorStatusProvider = getDoctorStatusProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.currencyConverterProvider = currencyConverterProvider;
    this.emailValidationUseCaseProvider = emailValidationUseCaseProvider;
    this.consultUseCaseProvider = consultUseCaseProvider;
    this.evrovikServiceProvider = evrovikServiceProvider;
    this.awsServiceProvider = awsServiceProvider;
    this.invoiceServiceProvider = invoiceServiceProvider;
    this.maNaSearchServiceProvider = maNaSearchServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.updatePatientUseCaseProvider = updatePatientUseCaseProvider;
    this.productDataSourceProvider = productDataSourceProvider;
    this.wordPressServiceProvider = wordPressServiceProvider;
    this.firebaseConfigUseCaseProvider = firebaseConfigUseCaseProvider;
    this.teleConsultServiceProvider = teleConsultServiceProvider;
    this.apptServiceProvider = apptServiceProvider;
    this.firebaseDataCenterProvider = firebaseDataCenterProvider;
    this.patientValidationCenterProvider = patientValidationCenterProvider;
    this.notiServiceProvider = notiServiceProvider;
  }

  /**
   * Creates a new AppVMPFactory on every call and caches nothing, so whether two results share a
   * dependency depends on how that dependency's own binding is scoped.
   */
  @Override
  public AppVMPFactory get() {
    // Java evaluates these arguments left to right, so the thirty providers are called in field
    // order and any side effects happen in that order; if one throws, the later providers are not
    // called and no AppVMPFactory is built.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), evroVikPreferenceProvider.get(), fileServiceProvider.get(), dataManagerProvider.get(), emcServiceProvider.get(), omronServiceProvider.get(), userPrefsProvider.get(), labResultServiceProvider.get(), pubsubClientProvider.get(), newConsultServiceProvider.get(), getDoctorStatusProvider.get(), paymentUseCaseProvider.get(), currencyConverterProvider.get(), emailValidationUseCaseProvider.get(), consultUseCaseProvider.get(), evrovikServiceProvider.get(), awsServiceProvider.get(), invoiceServiceProvider.get(), maNaSearchServiceProvider.get(), searchServiceProvider.get(), updatePatientUseCaseProvider.get(), productDataSourceProvider.get(), wordPressServiceProvider.get(), firebaseConfigUseCaseProvider.get(), teleConsultServiceProvider.get(), apptServiceProvider.get(), firebaseDataCenterProvider.get(), patientValidationCenterProvider.get(), notiServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the providers in the same thirty-slot order
   * and only wraps them, resolving none.
   */
  public static AppVMPFactory_Factory create(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider,
      Provider<FileService> fileServiceProvider, Provider<DataManager> dataManagerProvider,
      Provider<DoctorEmcService> emcServiceProvider, Provider<OmronService> omronServiceProvider,
      Provider<UserPrefs> userPrefsProvider,
      Provider<LabResultService> labResultServiceProvider,
      Provider<IPubsubClient> pubsubClientProvider,
      Provider<NewTeleConsultService> newConsultServiceProvider,
      Provider<GetDoctorStatusUseCase> getDoctorStatusProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<EmailValidationUseCase> emailValidationUseCaseProvider,
      Provider<ConsultUseCase> consultUseCaseProvider,
      Provider<PatientIamService> evrovikServiceProvider,
      Provider<AwsService> awsServiceProvider,
      Provider<InvoiceService> invoiceServiceProvider,
      Provider<MaNaSearchService> maNaSearchServiceProvider,
      Provider<ReportService> searchServiceProvider,
      Provider<UpdatePatientUseCase> updatePatientUseCaseProvider,
      Provider<ProductDataSource> productDataSourceProvider,
      Provider<ArticleService> wordPressServiceProvider,
      Provider<FirebaseConfigUseCase> firebaseConfigUseCaseProvider,
      Provider<TeleConsultService> teleConsultServiceProvider,
      Provider<ApptService> apptServiceProvider,
      Provider<IFirebaseDataCenter> firebaseDataCenterProvider,
      Provider<PatientValidationCenter> patientValidationCenterProvider,
      Provider<NotificationService> notiServiceProvider) {
    return new AppVMPFactory_Factory(schedulersFacadeProvider, applicationProvider, evroVikPreferenceProvider, fileServiceProvider, dataManagerProvider, emcServiceProvider, omronServiceProvider, userPrefsProvider, labResultServiceProvider, pubsubClientProvider, newConsultServiceProvider, getDoctorStatusProvider, paymentUseCaseProvider, currencyConverterProvider, emailValidationUseCaseProvider, consultUseCaseProvider, evrovikServiceProvider, awsServiceProvider, invoiceServiceProvider, maNaSearchServiceProvider, searchServiceProvider, updatePatientUseCaseProvider, productDataSourceProvider, wordPressServiceProvider, firebaseConfigUseCaseProvider, teleConsultServiceProvider, apptServiceProvider, firebaseDataCenterProvider, patientValidationCenterProvider, notiServiceProvider);
  }

  /**
   * Takes ready instances instead of providers and passes them unchanged, in the same order, to
   * the AppVMPFactory constructor; get() goes through here, so this is the one place where the
   * arguments meet that constructor.
   */
  public static AppVMPFactory newInstance(SchedulersFacade schedulersFacade,
      Application application, EvroVikPreference evroVikPreference, FileService fileService,
      DataManager dataManager, DoctorEmcService emcService, OmronService omronService,
      UserPrefs userPrefs, LabResultService labResultService, IPubsubClient pubsubClient,
      NewTeleConsultService newConsultService, GetDoctorStatusUseCase getDoctorStatus,
      PaymentUseCase paymentUseCase, CurrencyConverter currencyConverter,
      EmailValidationUseCase emailValidationUseCase, ConsultUseCase consultUseCase,
      PatientIamService evrovikService, AwsService awsService, InvoiceService invoiceService,
      MaNaSearchService maNaSearchService, ReportService searchService,
      UpdatePatientUseCase updatePatientUseCase, ProductDataSource productDataSource,
      ArticleService wordPressService, FirebaseConfigUseCase firebaseConfigUseCase,
      TeleConsultService teleConsultService, ApptService apptService,
      IFirebaseDataCenter firebaseDataCenter, PatientValidationCenter patientValidationCenter,
      NotificationService notiService) {
    // The thirty parameter types are all distinct, so an argument moved to a wrong slot normally
    // fails to compile, while renaming a parameter changes nothing; a parameter name such as
    // searchService is no guide to its slot's type.
    return new AppVMPFactory(schedulersFacade, application, evroVikPreference, fileService, dataManager, emcService, omronService, userPrefs, labResultService, pubsubClient, newConsultService, getDoctorStatus, paymentUseCase, currencyConverter, emailValidationUseCase, consultUseCase, evrovikService, awsService, invoiceService, maNaSearchService, searchService, updatePatientUseCase, productDataSource, wordPressService, firebaseConfigUseCase, teleConsultService, apptService, firebaseDataCenter, patientValidationCenter, notiService);
  }
}
