/*
 * Builds AiFacescanVM instances from five injected dependencies plus a ViewModelArgs value given
 * for each creation. The providers are stored once. Every get call resolves each of them in
 * constructor order, then calls newInstance, which forwards the six values to the AiFacescanVM
 * constructor.
 */
package co.galvoro.anura.screens;

import android.app.Application;

import co.galvoro.anura.AnuraPref;
import co.galvoro.anura.store.AnuraTokenStore;

import com.evrovik.pref.CustomPreference;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The javax.inject.Named entry records that one of the injected parameters carries a named
 * qualifier. The provider wired for it must therefore come from the matching named binding, not an
 * unqualified one of the same type.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AiFacescanVM_Factory {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<AnuraPref> prefProvider;

  // Kept separate from prefProvider because AnuraPref and CustomPreference are distinct types,
  // each resolved on its own when get runs.
  public final Provider<CustomPreference> rawPrefProvider;

  public final Provider<AnuraTokenStore> tokenStoreProvider;

  public AiFacescanVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<AnuraPref> prefProvider,
      Provider<CustomPreference> rawPrefProvider,
      Provider<AnuraTokenStore> tokenStoreProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.prefProvider = prefProvider;
    this.rawPrefProvider = rawPrefProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  // Providers are queried anew on every call, so two view models share a dependency only if its
  // binding is scoped.
  public AiFacescanVM get(ViewModelArgs savedStateHandle) {
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), prefProvider.get(), rawPrefProvider.get(), tokenStoreProvider.get(), savedStateHandle);
  }

  public static AiFacescanVM_Factory create(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<AnuraPref> prefProvider,
      Provider<CustomPreference> rawPrefProvider,
      Provider<AnuraTokenStore> tokenStoreProvider) {
    return new AiFacescanVM_Factory(schedulersFacadeProvider, applicationProvider, prefProvider, rawPrefProvider, tokenStoreProvider);
  }

  // The parameter order mirrors the AiFacescanVM constructor, so any change there needs the same
  // change here and in get.
  public static AiFacescanVM newInstance(SchedulersFacade schedulersFacade, Application application,
      AnuraPref pref, CustomPreference rawPref, AnuraTokenStore tokenStore,
      ViewModelArgs savedStateHandle) {
    return new AiFacescanVM(schedulersFacade, application, pref, rawPref, tokenStore, savedStateHandle);
  }
}
