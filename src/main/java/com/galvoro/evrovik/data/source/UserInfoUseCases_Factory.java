/*
 * Dagger factory that builds UserInfoUseCases from eight dependencies. The constructor and create
 * only store the providers, and nothing is resolved until get(). get() asks every provider for a
 * value and passes the results to newInstance, which calls the UserInfoUseCases constructor. The
 * class keeps no instance of its own, so each get() yields a new object; the Singleton
 * ScopeMetadata only records the binding's scope for whatever component uses the factory.
 */
package com.galvoro.evrovik.data.source;

import android.content.Context;

import com.galvoro.chatv2.pubsub.PubNubUseCase;
import com.galvoro.chatv2.pubsub.PubnubPref;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.DataManager;
import com.galvoro.evrovik.data.remote.NewTeleConsultService;
import com.galvoro.evrovik.data.remote.PatientIamService;
import com.galvoro.evrovik.fcm.EvroVikFcmHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserInfoUseCases_Factory implements Factory<UserInfoUseCases> {
  /**
   * Supplies the PatientIamService that is passed as the evroVikService argument of newInstance.
   */
  public final Provider<PatientIamService> evroVikServiceProvider;

  public final Provider<NewTeleConsultService> newConsultServiceProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<EvroVikFcmHelper> fcmHelperProvider;

  public final Provider<Context> contextProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<PubNubUseCase> pubNubUseCaseProvider;

  public final Provider<PubnubPref> pubnubPrefProvider;

  public UserInfoUseCases_Factory(Provider<PatientIamService> evroVikServiceProvider,
      Provider<NewTeleConsultService> newConsultServiceProvider,
      Provider<UserPrefs> userPrefsProvider, Provider<EvroVikFcmHelper> fcmHelperProvider,
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider,
      Provider<PubNubUseCase> pubNubUseCaseProvider, Provider<PubnubPref> pubnubPrefProvider) {
    this.evroVikServiceProvider = evroVikServiceProvider;
    this.newConsultServiceProvider = newConsultServiceProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.fcmHelperProvider = fcmHelperProvider;
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.pubNubUseCaseProvider = pubNubUseCaseProvider;
    this.pubnubPrefProvider = pubnubPrefProvider;
  }

  /**
   * Each call resolves all eight providers in field order, so any provider that creates new
   * objects does so again on every call, and then builds a new UserInfoUseCases.
   */
  @Override
  public UserInfoUseCases get() {
    return newInstance(evroVikServiceProvider.get(), newConsultServiceProvider.get(), userPrefsProvider.get(), fcmHelperProvider.get(), contextProvider.get(), dataManagerProvider.get(), pubNubUseCaseProvider.get(), pubnubPrefProvider.get());
  }

  /**
   * Static entry point equal to the constructor; it resolves no provider, so a failing provider
   * throws only when get() runs.
   */
  public static UserInfoUseCases_Factory create(
      Provider<PatientIamService> evroVikServiceProvider,
      Provider<NewTeleConsultService> newConsultServiceProvider,
      Provider<UserPrefs> userPrefsProvider, Provider<EvroVikFcmHelper> fcmHelperProvider,
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider,
      Provider<PubNubUseCase> pubNubUseCaseProvider, Provider<PubnubPref> pubnubPrefProvider) {
    return new UserInfoUseCases_Factory(evroVikServiceProvider, newConsultServiceProvider, userPrefsProvider, fcmHelperProvider, contextProvider, dataManagerProvider, pubNubUseCaseProvider, pubnubPrefProvider);
  }

  /**
   * Builds the object straight from ready values without any provider; get() delegates here, so
   * construction lives in one place.
   */
  public static UserInfoUseCases newInstance(PatientIamService evroVikService,
      NewTeleConsultService newConsultService, UserPrefs userPrefs, EvroVikFcmHelper fcmHelper,
      Context context, DataManager dataManager, PubNubUseCase pubNubUseCase,
      PubnubPref pubnubPref) {
    return new UserInfoUseCases(evroVikService, newConsultService, userPrefs, fcmHelper, context, dataManager, pubNubUseCase, pubnubPref);
  }
}
