/*
 * Fills the injectable fields of an existing DialogConsult instead of constructing one.
 * injectMembers resolves each of the five providers once per call and assigns the results through
 * the static inject helpers. Those helpers write straight to DialogConsult's fields mUserPrefs,
 * mDataManager, mHealthSummaryService, mLabResultService and teleConsultService. Each helper takes
 * its value as a parameter, so a caller can set one field without a provider. Because the writes
 * are plain field assignments, those fields must stay non-private and reachable from this package.
 */
package com.galvoro.evrovik.ui.transaction;

import com.evrovik.api.service.HealthSummaryService;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.DataManager;
import com.galvoro.evrovik.data.remote.LabResultService;
import com.galvoro.evrovik.data.remote.NewTeleConsultService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogConsult_MembersInjector implements MembersInjector<DialogConsult> {
  public final Provider<UserPrefs> mUserPrefsProvider;

  public final Provider<DataManager> mDataManagerProvider;

  public final Provider<HealthSummaryService> mHealthSummaryServiceProvider;

  public final Provider<LabResultService> mLabResultServiceProvider;

  public final Provider<NewTeleConsultService> teleConsultServiceProvider;

  public DialogConsult_MembersInjector(Provider<UserPrefs> mUserPrefsProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<HealthSummaryService> mHealthSummaryServiceProvider,
      Provider<LabResultService> mLabResultServiceProvider,
      Provider<NewTeleConsultService> teleConsultServiceProvider) {
    this.mUserPrefsProvider = mUserPrefsProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mHealthSummaryServiceProvider = mHealthSummaryServiceProvider;
    this.mLabResultServiceProvider = mLabResultServiceProvider;
    this.teleConsultServiceProvider = teleConsultServiceProvider;
  }

  // Returns the MembersInjector interface type. The stored providers are not resolved until
  // injectMembers runs.
  public static MembersInjector<DialogConsult> create(Provider<UserPrefs> mUserPrefsProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<HealthSummaryService> mHealthSummaryServiceProvider,
      Provider<LabResultService> mLabResultServiceProvider,
      Provider<NewTeleConsultService> teleConsultServiceProvider) {
    return new DialogConsult_MembersInjector(mUserPrefsProvider, mDataManagerProvider, mHealthSummaryServiceProvider, mLabResultServiceProvider, teleConsultServiceProvider);
  }

  // Fields are set in a fixed order, user prefs first and the tele-consult service last. If a
  // provider throws, the earlier fields are already set and the later ones stay unchanged. Calling
  // again resolves every provider again and overwrites all five fields.
  @Override
  public void injectMembers(DialogConsult instance) {
    injectMUserPrefs(instance, mUserPrefsProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMHealthSummaryService(instance, mHealthSummaryServiceProvider.get());
    injectMLabResultService(instance, mLabResultServiceProvider.get());
    injectTeleConsultService(instance, teleConsultServiceProvider.get());
  }

  // The annotation records the target field by its fully qualified name, which must match the
  // field this method assigns.
  @InjectedFieldSignature("com.galvoro.evrovik.ui.transaction.DialogConsult.mUserPrefs")
  public static void injectMUserPrefs(DialogConsult instance, UserPrefs mUserPrefs) {
    instance.mUserPrefs = mUserPrefs;
  }

  @InjectedFieldSignature("com.galvoro.evrovik.ui.transaction.DialogConsult.mDataManager")
  public static void injectMDataManager(DialogConsult instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  @InjectedFieldSignature("com.galvoro.evrovik.ui.transaction.DialogConsult.mHealthSummaryService")
  public static void injectMHealthSummaryService(DialogConsult instance,
      HealthSummaryService mHealthSummaryService) {
    instance.mHealthSummaryService = mHealthSummaryService;
  }

  @InjectedFieldSignature("com.galvoro.evrovik.ui.transaction.DialogConsult.mLabResultService")
  public static void injectMLabResultService(DialogConsult instance,
      LabResultService mLabResultService) {
    instance.mLabResultService = mLabResultService;
  }

  // Unlike the other four fields, this one has no m prefix, so its helper name follows the field
  // name as written.
  @InjectedFieldSignature("com.galvoro.evrovik.ui.transaction.DialogConsult.teleConsultService")
  public static void injectTeleConsultService(DialogConsult instance,
      NewTeleConsultService teleConsultService) {
    instance.teleConsultService = teleConsultService;
  }
}
