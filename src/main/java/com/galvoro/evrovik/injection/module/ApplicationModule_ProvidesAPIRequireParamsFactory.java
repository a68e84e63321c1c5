/*
 * Supplies ApiParams by resolving four providers (Context, UserPrefs, Authenticator and
 * PreConfigApi) and passing the results to ApplicationModule.providesAPIRequireParams. The
 * constructor and create() store the module and the providers in that same order, which matches
 * the module method's parameter order. get() calls the module directly with no null check, and the
 * static proxy does the same for callers that hold all four values. Resolution happens on each
 * get(), not at construction.
 */
package com.galvoro.evrovik.injection.module;

import android.content.Context;

import com.galvoro.core.data.PreConfigApi;
import com.galvoro.core.data.remote.ApiParams;
import com.galvoro.evrovik.data.local.UserPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Authenticator;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ApplicationModule_ProvidesAPIRequireParamsFactory
    implements Factory<ApiParams> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  /**
   * Supplies the UserPrefs that is passed as the module's second argument.
   */
  public final Provider<UserPrefs> prefHelperProvider;

  public final Provider<Authenticator> authenticatorProvider;

  public final Provider<PreConfigApi> preConfigApiProvider;

  public ApplicationModule_ProvidesAPIRequireParamsFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<UserPrefs> prefHelperProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<PreConfigApi> preConfigApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.preConfigApiProvider = preConfigApiProvider;
  }

  @Override
  public ApiParams get() {
    // The four providers run in argument order, Context first and PreConfigApi last; an exception
    // from any of them stops the later ones and the module call. Nothing is cached, so each call
    // yields whatever the providers and the module return at that moment.
    return module.providesAPIRequireParams(
        contextProvider.get(),
        prefHelperProvider.get(),
        authenticatorProvider.get(),
        preConfigApiProvider.get());
  }

  public static ApplicationModule_ProvidesAPIRequireParamsFactory create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<UserPrefs> prefHelperProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<PreConfigApi> preConfigApiProvider) {
    return new ApplicationModule_ProvidesAPIRequireParamsFactory(
        module, contextProvider, prefHelperProvider, authenticatorProvider, preConfigApiProvider);
  }

  /**
   * Proxies {@link ApplicationModule#providesAPIRequireParams(Context, UserPrefs, Authenticator,
   * PreConfigApi)}.
   */
  public static ApiParams providesAPIRequireParams(
      ApplicationModule instance,
      Context context,
      UserPrefs prefHelper,
      Authenticator authenticator,
      PreConfigApi preConfigApi) {
    return instance.providesAPIRequireParams(context, prefHelper, authenticator, preConfigApi);
  }
}
