/*
 * Fills the userPrefs field of an InlinePatientDialog from a provider. injectMembers asks the
 * provider for one UserPrefs per call and assigns it through injectUserPrefs, so the field is set
 * only once the injection call in the dialog's onAttach has run.
 */
package com.galvoro.evrovik.ui.appointment;

import com.galvoro.evrovik.data.local.UserPrefs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InlinePatientDialog_MembersInjector implements MembersInjector<InlinePatientDialog> {
  public final Provider<UserPrefs> userPrefsProvider;

  public InlinePatientDialog_MembersInjector(Provider<UserPrefs> userPrefsProvider) {
    this.userPrefsProvider = userPrefsProvider;
  }

  public static MembersInjector<InlinePatientDialog> create(
      Provider<UserPrefs> userPrefsProvider) {
    return new InlinePatientDialog_MembersInjector(userPrefsProvider);
  }

  @Override
  public void injectMembers(InlinePatientDialog instance) {
    // The provider is asked on every injection, so each dialog receives whatever instance the
    // binding supplies.
    injectUserPrefs(instance, userPrefsProvider.get());
  }

  @InjectedFieldSignature("com.galvoro.evrovik.ui.appointment.InlinePatientDialog.userPrefs")
  public static void injectUserPrefs(InlinePatientDialog instance, UserPrefs userPrefs) {
    instance.userPrefs = userPrefs;
  }
}
