/*
 * Supplies PatientActionProviderImpl objects to Dagger. The constructor or create stores two
 * javax.inject.Provider handles. Each get() takes one UserPrefs and one GetDoctorStatusUseCase
 * from them and passes both to newInstance. No instance is kept here, so every get() call yields a
 * new PatientActionProviderImpl.
 */
package com.galvoro.evrovik.ui.social;

import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.usecase.GetDoctorStatusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PatientActionProviderImpl_Factory implements Factory<PatientActionProviderImpl> {
  public final Provider<UserPrefs> userPrefProvider;

  public final Provider<GetDoctorStatusUseCase> getDoctorStatusUseCaseProvider;

  public PatientActionProviderImpl_Factory(Provider<UserPrefs> userPrefProvider,
      Provider<GetDoctorStatusUseCase> getDoctorStatusUseCaseProvider) {
    this.userPrefProvider = userPrefProvider;
    this.getDoctorStatusUseCaseProvider = getDoctorStatusUseCaseProvider;
  }

  @Override
  public PatientActionProviderImpl get() {
    // Java evaluates the arguments left to right, so the UserPrefs provider is asked first; if
    // either get() throws, nothing is constructed.
    return newInstance(userPrefProvider.get(), getDoctorStatusUseCaseProvider.get());
  }

  public static PatientActionProviderImpl_Factory create(
      Provider<UserPrefs> userPrefProvider,
      Provider<GetDoctorStatusUseCase> getDoctorStatusUseCaseProvider) {
    return new PatientActionProviderImpl_Factory(userPrefProvider, getDoctorStatusUseCaseProvider);
  }

  // Builds the object from values the caller already holds, without going through the providers.
  public static PatientActionProviderImpl newInstance(UserPrefs userPref,
      GetDoctorStatusUseCase getDoctorStatusUseCase) {
    return new PatientActionProviderImpl(userPref, getDoctorStatusUseCase);
  }
}
