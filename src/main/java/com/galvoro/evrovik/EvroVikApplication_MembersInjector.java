/*
 * Fills the dependency fields of an EvroVikApplication instance from twenty-four javax.inject
 * Providers, one per field. The constructor or the static create factory stores the providers.
 * Each injectMembers call then calls get() on every provider in a fixed order and hands each value
 * to a matching static inject method, which assigns one field of the target directly. The class
 * keeps no state beyond the final provider references, so one injector can fill any number of
 * instances. The static inject methods can also be called on their own to set a single field.
 */
package com.galvoro.evrovik;

import co.velvezo.context.ActivityInterceptor;
import co.velvezo.context.ResourceHelper;
import co.velvezo.context.TransitionHelper;

import com.evrovik.api.service.IamService;
import com.evrovik.deeplink.DomainHandlerProvider;
import com.evrovik.manasocial.theme.SocialThemeProvider;
import com.galvoro.chatv2.pubsub.IPubsubClient;
import com.galvoro.chatv2.pubsub.PubNubUseCase;
import com.galvoro.core.common.ICounter;
import com.galvoro.core.deeplink.AppStateProvider;
import com.galvoro.core.deeplink.DeepLinkBehavior;
import com.galvoro.core.deeplink.IntentProvider;
import com.galvoro.core.util.JwtAuthenticator;
import com.galvoro.currency.CurrencyConfigTool;
import com.galvoro.currency.CurrencyConverter;
import com.galvoro.evrovik.data.firebase.IFirebaseDataCenter;
import com.galvoro.evrovik.data.local.EvroVikPreference;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.pubsub.GlobalMsgCenter;
import com.galvoro.evrovik.ui.home.homenew.SuspiciousChecker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import mhealth.system.ContextSystem;

/**
 * The Named qualifier recorded here tells Dagger that some bindings are chosen by name rather than
 * by type alone; here that applies to the background coroutine scope and the notification counter.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EvroVikApplication_MembersInjector implements MembersInjector<EvroVikApplication> {
  // Every provider field is final and set once by the constructor. It is read only inside
  // injectMembers, where get() is called once per injected instance.
  public final Provider<IamService> iamServiceProvider;

  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<EvroVikPreference> evroVikPreferenceProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<CurrencyConfigTool> currencyConfigToolProvider;

  public final Provider<CurrencyConverter> currencyConverterProvider;

  // Supplies the DeepLinkBehavior stored in the target's appDeepLinkBehavior field. Only the field
  // names differ between this provider and the value it feeds.
  public final Provider<DeepLinkBehavior> appDeepLinkBehaviorProvider;

  public final Provider<IPubsubClient> pubsubClientProvider;

  public final Provider<PubNubUseCase> pubNubUseCaseProvider;

  public final Provider<ContextSystem> contextSystemDelegationProvider;

  public final Provider<GlobalMsgCenter> globalPubsubMsgCenterProvider;

  public final Provider<SuspiciousChecker> suspiciousCheckerProvider;

  // Must supply the CoroutineScope bound under the name "background", matching the Named
  // annotation on injectBgScope. An unqualified CoroutineScope binding would not satisfy it.
  public final Provider<CoroutineScope> bgScopeProvider;

  // One of two providers of the same type, AppStateProvider. This one feeds the target's appState
  // field. Whether it yields the same object as mAppStateProvider depends on how the binding is
  // scoped, not on this class.
  public final Provider<AppStateProvider> appStateProvider;

  public final Provider<JwtAuthenticator.Delegation> jwtDelegateProvider;

  public final Provider<IFirebaseDataCenter> firebaseDataCenterProvider;

  public final Provider<ActivityInterceptor> activityInterceptorProvider;

  public final Provider<ResourceHelper> resHelperProvider;

  public final Provider<TransitionHelper> transitionHelperProvider;

  // Despite the name, this field is a Provider wrapper. Its value goes to the target field of the
  // same name, which holds a SocialThemeProvider itself.
  public final Provider<SocialThemeProvider> mSocialThemeProvider;

  public final Provider<DomainHandlerProvider> mDomainLinkProvider;

  public final Provider<IntentProvider> mIntentProvider;

  // The second AppStateProvider provider, feeding the target's mAppStateProvider field.
  public final Provider<AppStateProvider> mAppStateProvider;

  // Must supply the ICounter bound under the name "all_noti", matching the Named annotation on
  // injectNotiCounter.
  public final Provider<ICounter> notiCounterProvider;

  // Arguments are matched by position, not by name, and create forwards them in the same order.
  // Two parameters share the type Provider<AppStateProvider>, so swapping appStateProvider and
  // mAppStateProvider would still compile but would silently cross the appState and
  // mAppStateProvider fields.
  public EvroVikApplication_MembersInjector(Provider<IamService> iamServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider,
      Provider<UserPrefs> userPrefsProvider,
      Provider<CurrencyConfigTool> currencyConfigToolProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<DeepLinkBehavior> appDeepLinkBehaviorProvider,
      Provider<IPubsubClient> pubsubClientProvider, Provider<PubNubUseCase> pubNubUseCaseProvider,
      Provider<ContextSystem> contextSystemDelegationProvider,
      Provider<GlobalMsgCenter> globalPubsubMsgCenterProvider,
      Provider<SuspiciousChecker> suspiciousCheckerProvider,
      Provider<CoroutineScope> bgScopeProvider, Provider<AppStateProvider> appStateProvider,
      Provider<JwtAuthenticator.Delegation> jwtDelegateProvider,
      Provider<IFirebaseDataCenter> firebaseDataCenterProvider,
      Provider<ActivityInterceptor> activityInterceptorProvider,
      Provider<ResourceHelper> resHelperProvider,
      Provider<TransitionHelper> transitionHelperProvider,
      Provider<SocialThemeProvider> mSocialThemeProvider,
      Provider<DomainHandlerProvider> mDomainLinkProvider,
      Provider<IntentProvider> mIntentProvider, Provider<AppStateProvider> mAppStateProvider,
      Provider<ICounter> notiCounterProvider) {
    // No argument is checked for null here. A null provider only surfaces later, as a
    // NullPointerException when injectMembers calls get() on it.
    this.iamServiceProvider = iamServiceProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.evroVikPreferenceProvider = evroVikPreferenceProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.currencyConfigToolProvider = currencyConfigToolProvider;
    this.currencyConverterProvider = currencyConverterProvider;
    this.appDeepLinkBehaviorProvider = appDeepLinkBehaviorProvider;
    this.pubsubClientProvider = pubsubClientProvider;
    this.pubNubUseCaseProvider = pubNubUseCaseProvider;
    this.contextSystemDelegationProvider = contextSystemDelegationProvider;
    this.globalPubsubMsgCenterProvider = globalPubsubMsgCenterProvider;
    this.suspiciousCheckerProvider = suspiciousCheckerProvider;
    this.bgScopeProvider = bgScopeProvider;
    // Stored separately from mAppStateProvider even though both have the same type, so each target
    // field keeps its own source.
    this.appStateProvider = appStateProvider;
    this.jwtDelegateProvider = jwtDelegateProvider;
    this.firebaseDataCenterProvider = firebaseDataCenterProvider;
    this.activityInterceptorProvider = activityInterceptorProvider;
    this.resHelperProvider = resHelperProvider;
    this.transitionHelperProvider = transitionHelperProvider;
    this.mSocialThemeProvider = mSocialThemeProvider;
    this.mDomainLinkProvider = mDomainLinkProvider;
    this.mIntentProvider = mIntentProvider;
    this.mAppStateProvider = mAppStateProvider;
    this.notiCounterProvider = notiCounterProvider;
  }

  // Static entry point that only forwards its twenty-four arguments, unchanged and in the same
  // order, to the constructor. Callers get the MembersInjector interface rather than this concrete
  // class.
  public static MembersInjector<EvroVikApplication> create(
      Provider<IamService> iamServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider,
      Provider<UserPrefs> userPrefsProvider,
      Provider<CurrencyConfigTool> currencyConfigToolProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<DeepLinkBehavior> appDeepLinkBehaviorProvider,
      Provider<IPubsubClient> pubsubClientProvider, Provider<PubNubUseCase> pubNubUseCaseProvider,
      Provider<ContextSystem> contextSystemDelegationProvider,
      Provider<GlobalMsgCenter> globalPubsubMsgCenterProvider,
      Provider<SuspiciousChecker> suspiciousCheckerProvider,
      Provider<CoroutineScope> bgScopeProvider, Provider<AppStateProvider> appStateProvider,
      Provider<JwtAuthenticator.Delegation> jwtDelegateProvider,
      Provider<IFirebaseDataCenter> firebaseDataCenterProvider,
      Provider<ActivityInterceptor> activityInterceptorProvider,
      Provider<ResourceHelper> resHelperProvider,
      Provider<TransitionHelper> transitionHelperProvider,
      Provider<SocialThemeProvider> mSocialThemeProvider,
      Provider<DomainHandlerProvider> mDomainLinkProvider,
      Provider<IntentProvider> mIntentProvider, Provider<AppStateProvider> mAppStateProvider,
      Provider<ICounter> notiCounterProvider) {
    // The argument order here must match the constructor's parameter list exactly, because the two
    // AppStateProvider arguments cannot be told apart by type.
    return new EvroVikApplication_MembersInjector(iamServiceProvider, dispatchingAndroidInjectorProvider, evroVikPreferenceProvider, userPrefsProvider, currencyConfigToolProvider, currencyConverterProvider, appDeepLinkBehaviorProvider, pubsubClientProvider, pubNubUseCaseProvider, contextSystemDelegationProvider, globalPubsubMsgCenterProvider, suspiciousCheckerProvider, bgScopeProvider, appStateProvider, jwtDelegateProvider, firebaseDataCenterProvider, activityInterceptorProvider, resHelperProvider, transitionHelperProvider, mSocialThemeProvider, mDomainLinkProvider, mIntentProvider, mAppStateProvider, notiCounterProvider);
  }

  // Each call resolves every provider anew. With unscoped bindings, two calls can therefore assign
  // different objects to the same field. If any get() throws, the fields assigned before it keep
  // their new values and the later fields are left untouched.
  @Override
  public void injectMembers(EvroVikApplication instance) {
    // The first field to be assigned. Its provider is resolved before any other, so it runs first
    // if it has side effects.
    injectIamService(instance, iamServiceProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectEvroVikPreference(instance, evroVikPreferenceProvider.get());
    injectUserPrefs(instance, userPrefsProvider.get());
    injectCurrencyConfigTool(instance, currencyConfigToolProvider.get());
    injectCurrencyConverter(instance, currencyConverterProvider.get());
    injectAppDeepLinkBehavior(instance, appDeepLinkBehaviorProvider.get());
    injectPubsubClient(instance, pubsubClientProvider.get());
    injectPubNubUseCase(instance, pubNubUseCaseProvider.get());
    // The value comes from the ContextSystem binding and lands in the field named
    // contextSystemDelegation.
    injectContextSystemDelegation(instance, contextSystemDelegationProvider.get());
    injectGlobalPubsubMsgCenter(instance, globalPubsubMsgCenterProvider.get());
    injectSuspiciousChecker(instance, suspiciousCheckerProvider.get());
    // Resolves the background-qualified scope. The qualifier is fixed by which provider was passed
    // in, not by anything checked at this point.
    injectBgScope(instance, bgScopeProvider.get());
    // Fills appState from the first of the two AppStateProvider sources, separately from the
    // mAppStateProvider call further down.
    injectAppState(instance, appStateProvider.get());
    injectJwtDelegate(instance, jwtDelegateProvider.get());
    injectFirebaseDataCenter(instance, firebaseDataCenterProvider.get());
    injectActivityInterceptor(instance, activityInterceptorProvider.get());
    injectResHelper(instance, resHelperProvider.get());
    injectTransitionHelper(instance, transitionHelperProvider.get());
    injectMSocialThemeProvider(instance, mSocialThemeProvider.get());
    injectMDomainLinkProvider(instance, mDomainLinkProvider.get());
    injectMIntentProvider(instance, mIntentProvider.get());
    // Fills mAppStateProvider from the second AppStateProvider source, independently of the
    // appState assignment above.
    injectMAppStateProvider(instance, mAppStateProvider.get());
    // The last assignment. A failure in any earlier get() leaves this field as it was.
    injectNotiCounter(instance, notiCounterProvider.get());
  }

  // The signature string names the exact field being written. Renaming the field in
  // EvroVikApplication requires changing this string and the assignment together.
  @InjectedFieldSignature("com.galvoro.evrovik.EvroVikApplication.iamService")
  public static void injectIamService(EvroVikApplication instance, IamService iamService) {
    instance.iamService = iamService;
  }

  // Writes the dispatching injector straight into the target field without a null check. Calling
  // it again replaces the previous value.
  @InjectedFieldSignature("com.galvoro.evrovik.EvroVikApplication.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(EvroVikApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  // Assigns the preference object as given. The value is stored by reference and shared with
  // whatever else holds it.
  @InjectedFieldSignature("com.galvoro.evrovik.EvroVikApplication.evroVikPreference")
  public static void injectEvroVikPreference(EvroVikApplication instance,
      EvroVikPreference evroVikPreference) {
    instance.evroVikPreference = evroVikPreference;
  }

  @InjectedFieldSignature("com.galvoro.evrovik.EvroVikApplication.userPrefs")
  public static void injectUserPrefs(EvroVikApplication instance, UserPrefs userPrefs) {
    instance.userPrefs = userPrefs;
  }

  @InjectedFieldSignature("com.galvoro.evrovik.EvroVikApplication.currencyConfigTool")
  public static void injectCurrencyConfigTool(EvroVikApplication instance,
      CurrencyConfigTool currencyConfigTool) {
    instance.currencyConfigTool = currencyConfigTool;
  }

  @InjectedFieldSignature("com.galvoro.evrovik.EvroVikApplication.currencyConverter")
  public static void injectCurrencyConverter(EvroVikApplication instance,
      CurrencyConverter currencyConverter) {
    instance.currencyConverter = currencyConverter;
  }

  // The field name in the signature string, appDeepLinkBehavior, is what ties this method to the
  // target field, not the DeepLinkBehavior type.
  @InjectedFieldSignature("com.galvoro.evrovik.EvroVikApplication.appDeepLinkBehavior")
  public static void injectAppDeepLinkBehavior(EvroVikApplication instance,
      DeepLinkBehavior appDeepLinkBehavior) {
    instance.appDeepLinkBehavior = appDeepLinkBehavior;
  }

  @InjectedFieldSignature("com.galvoro.evrovik.EvroVikApplication.pubsubClient")
  public static void injectPubsubClient(EvroVikApplication instance, IPubsubClient pubsubClient) {
    instance.pubsubClient = pubsubClient;
  }

  @InjectedFieldSignature("com.galvoro.evrovik.EvroVikApplication.pubNubUseCase")
  public static void injectPubNubUseCase(EvroVikApplication instance, PubNubUseCase pubNubUseCase) {
    instance.pubNubUseCase = pubNubUseCase;
  }

  // Stores a ContextSystem in contextSystemDelegation. The signature string and the assignment
  // both use that field name.
  @InjectedFieldSignature("com.galvoro.evrovik.EvroVikApplication.contextSystemDelegation")
  public static void injectContextSystemDelegation(EvroVikApplication instance,
      ContextSystem contextSystemDelegation) {
    instance.contextSystemDelegation = contextSystemDelegation;
  }

  @InjectedFieldSignature("com.galvoro.evrovik.EvroVikApplication.globalPubsubMsgCenter")
  public static void injectGlobalPubsubMsgCenter(EvroVikApplication instance,
      GlobalMsgCenter globalPubsubMsgCenter) {
    instance.globalPubsubMsgCenter = globalPubsubMsgCenter;
  }

  // Like the other static injectors, it can be called directly to swap in a different
  // SuspiciousChecker after injection.
  @InjectedFieldSignature("com.galvoro.evrovik.EvroVikApplication.suspiciousChecker")
  public static void injectSuspiciousChecker(EvroVikApplication instance,
      SuspiciousChecker suspiciousChecker) {
    instance.suspiciousChecker = suspiciousChecker;
  }

  // The qualifier on this method records that only the background-named CoroutineScope binding may
  // feed bgScope. Changing the name requires the same change where that scope is bound.
  @Named("background")
  @InjectedFieldSignature("com.galvoro.evrovik.EvroVikApplication.bgScope")
  public static void injectBgScope(EvroVikApplication instance, CoroutineScope bgScope) {
    instance.bgScope = bgScope;
  }

  // Writes appState only. The other AppStateProvider field is set by injectMAppStateProvider.
  @InjectedFieldSignature("com.galvoro.evrovik.EvroVikApplication.appState")
  public static void injectAppState(EvroVikApplication instance, AppStateProvider appState) {
    instance.appState = appState;
  }

  // The parameter type is the nested Delegation type of JwtAuthenticator, not JwtAuthenticator
  // itself.
  @InjectedFieldSignature("com.galvoro.evrovik.EvroVikApplication.jwtDelegate")
  public static void injectJwtDelegate(EvroVikApplication instance,
      JwtAuthenticator.Delegation jwtDelegate) {
    instance.jwtDelegate = jwtDelegate;
  }

  @InjectedFieldSignature("com.galvoro.evrovik.EvroVikApplication.firebaseDataCenter")
  public static void injectFirebaseDataCenter(EvroVikApplication instance,
      IFirebaseDataCenter firebaseDataCenter) {
    instance.firebaseDataCenter = firebaseDataCenter;
  }

  @InjectedFieldSignature("com.galvoro.evrovik.EvroVikApplication.activityInterceptor")
  public static void injectActivityInterceptor(EvroVikApplication instance,
      ActivityInterceptor activityInterceptor) {
    instance.activityInterceptor = activityInterceptor;
  }

  @InjectedFieldSignature("com.galvoro.evrovik.EvroVikApplication.resHelper")
  public static void injectResHelper(EvroVikApplication instance, ResourceHelper resHelper) {
    instance.resHelper = resHelper;
  }

  @InjectedFieldSignature("com.galvoro.evrovik.EvroVikApplication.transitionHelper")
  public static void injectTransitionHelper(EvroVikApplication instance,
      TransitionHelper transitionHelper) {
    instance.transitionHelper = transitionHelper;
  }

  // Assigns the theme value itself. The Provider of the same name stays inside this injector.
  @InjectedFieldSignature("com.galvoro.evrovik.EvroVikApplication.mSocialThemeProvider")
  public static void injectMSocialThemeProvider(EvroVikApplication instance,
      SocialThemeProvider mSocialThemeProvider) {
    instance.mSocialThemeProvider = mSocialThemeProvider;
  }

  @InjectedFieldSignature("com.galvoro.evrovik.EvroVikApplication.mDomainLinkProvider")
  public static void injectMDomainLinkProvider(EvroVikApplication instance,
      DomainHandlerProvider mDomainLinkProvider) {
    instance.mDomainLinkProvider = mDomainLinkProvider;
  }

  @InjectedFieldSignature("com.galvoro.evrovik.EvroVikApplication.mIntentProvider")
  public static void injectMIntentProvider(EvroVikApplication instance,
      IntentProvider mIntentProvider) {
    instance.mIntentProvider = mIntentProvider;
  }

  // The second AppStateProvider field. Keep its signature string in step with the field named
  // mAppStateProvider in EvroVikApplication.
  @InjectedFieldSignature("com.galvoro.evrovik.EvroVikApplication.mAppStateProvider")
  public static void injectMAppStateProvider(EvroVikApplication instance,
      AppStateProvider mAppStateProvider) {
    instance.mAppStateProvider = mAppStateProvider;
  }

  // The all_noti qualifier picks which ICounter binding reaches notiCounter. A counter bound under
  // a different name would not be used here.
  @Named("all_noti")
  @InjectedFieldSignature("com.galvoro.evrovik.EvroVikApplication.notiCounter")
  public static void injectNotiCounter(EvroVikApplication instance, ICounter notiCounter) {
    // Assigns the counter by reference. Repeated injection replaces it with whatever the provider
    // returns next.
    instance.notiCounter = notiCounter;
  }
}
