/*
 * Dagger members injector that fills InlinePatientPresenter's apptService field from a Provider.
 * create wraps the provider, and injectMembers asks it for an ApptService on each call and hands
 * that to injectApptService, which assigns the field directly.
 */
package com.galvoro.evrovik.ui.appointment;

import com.galvoro.evrovik.data.remote.ApptService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class InlinePatientPresenter_MembersInjector implements MembersInjector<InlinePatientPresenter> {
  public final Provider<ApptService> apptServiceProvider;

  public InlinePatientPresenter_MembersInjector(Provider<ApptService> apptServiceProvider) {
    this.apptServiceProvider = apptServiceProvider;
  }

  public static MembersInjector<InlinePatientPresenter> create(
      Provider<ApptService> apptServiceProvider) {
    return new InlinePatientPresenter_MembersInjector(apptServiceProvider);
  }

  @Override
  public void injectMembers(InlinePatientPresenter instance) {
    // The provider decides whether the service is shared or new on each call.
    injectApptService(instance, apptServiceProvider.get());
  }

  @InjectedFieldSignature("com.galvoro.evrovik.ui.appointment.InlinePatientPresenter.apptService")
  public static void injectApptService(InlinePatientPresenter instance, ApptService apptService) {
    instance.apptService = apptService;
  }
}
