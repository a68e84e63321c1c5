/*
 * Fills four fields of a PDFViewerPresenter that already exists: a preference store, an OkHttp
 * Authenticator, a PreConfigApi and a FileService. The four providers are captured once, when the
 * injector is constructed. Each injectMembers call then asks every provider for a value and hands
 * it to the matching static setter, which writes straight into the presenter's field. The static
 * setters can also be called alone to set a single field. The caller must build the presenter
 * first, because nothing here constructs it.
 */
package com.galvoro.evrovik.ui.labresults;

import com.evrovik.api.service.FileService;
import com.galvoro.core.data.PreConfigApi;
import com.galvoro.evrovik.data.local.EvroVikPreference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import okhttp3.Authenticator;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PDFViewerPresenter_MembersInjector implements MembersInjector<PDFViewerPresenter> {
  // Held for the injector's lifetime. get() is called on it again at each injection, so whether
  // presenters share one preference object depends on how this provider is bound.
  public final Provider<EvroVikPreference> evroVikPreferenceProvider;

  public final Provider<Authenticator> authenticatorProvider;

  public final Provider<PreConfigApi> preConfigApiProvider;

  public final Provider<FileService> fileServiceProvider;

  public PDFViewerPresenter_MembersInjector(Provider<EvroVikPreference> evroVikPreferenceProvider,
      Provider<Authenticator> authenticatorProvider, Provider<PreConfigApi> preConfigApiProvider,
      Provider<FileService> fileServiceProvider) {
    this.evroVikPreferenceProvider = evroVikPreferenceProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.preConfigApiProvider = preConfigApiProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  // Static entry point that only wraps the four providers. No provider is asked for a value until
  // injectMembers runs.
  public static MembersInjector<PDFViewerPresenter> create(
      Provider<EvroVikPreference> evroVikPreferenceProvider,
      Provider<Authenticator> authenticatorProvider, Provider<PreConfigApi> preConfigApiProvider,
      Provider<FileService> fileServiceProvider) {
    return new PDFViewerPresenter_MembersInjector(evroVikPreferenceProvider, authenticatorProvider, preConfigApiProvider, fileServiceProvider);
  }

  @Override
  public void injectMembers(PDFViewerPresenter instance) {
    // Fields are set in this fixed order. If a provider's get() throws, the fields after it keep
    // their previous values.
    injectEvroVikPreference(instance, evroVikPreferenceProvider.get());
    injectAuthenticator(instance, authenticatorProvider.get());
    injectPreConfigApi(instance, preConfigApiProvider.get());
    injectFileService(instance, fileServiceProvider.get());
  }

  @InjectedFieldSignature("com.galvoro.evrovik.ui.labresults.PDFViewerPresenter.evroVikPreference")
  public static void injectEvroVikPreference(PDFViewerPresenter instance,
      EvroVikPreference evroVikPreference) {
    // Plain field write with no null check, so a null value clears the field. The field must be
    // visible from this package for the assignment to compile.
    instance.evroVikPreference = evroVikPreference;
  }

  @InjectedFieldSignature("com.galvoro.evrovik.ui.labresults.PDFViewerPresenter.authenticator")
  public static void injectAuthenticator(PDFViewerPresenter instance, Authenticator authenticator) {
    instance.authenticator = authenticator;
  }

  @InjectedFieldSignature("com.galvoro.evrovik.ui.labresults.PDFViewerPresenter.preConfigApi")
  public static void injectPreConfigApi(PDFViewerPresenter instance, PreConfigApi preConfigApi) {
    instance.preConfigApi = preConfigApi;
  }

  @InjectedFieldSignature("com.galvoro.evrovik.ui.labresults.PDFViewerPresenter.fileService")
  public static void injectFileService(PDFViewerPresenter instance, FileService fileService) {
    instance.fileService = fileService;
  }
}
