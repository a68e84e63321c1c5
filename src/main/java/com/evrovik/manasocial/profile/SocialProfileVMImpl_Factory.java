/*
 * Builds SocialProfileVMImpl objects for Dagger from ten dependency providers. They cover the
 * application, the social and file services, stored preferences, mapping, the profile use case,
 * the action center, and separate patient and doctor action providers. The constructor or create()
 * only records the providers. Each get() resolves all ten in a fixed order and forwards them to
 * newInstance, which calls the view model constructor with the same order. The patient and doctor
 * action providers are injected as ordinary dependencies, so whichever implementation the graph
 * binds, a no-op one included, ends up in the view model.
 */
package com.evrovik.manasocial.profile;

import android.app.Application;

import com.evrovik.api.service.FileService;
import com.evrovik.manasocial.api.SocialService;
import com.evrovik.manasocial.di.SocialDataProvider;
import com.evrovik.manasocial.di.SocialPref;
import com.evrovik.manasocial.profile.action.DoctorActionProvider;
import com.evrovik.manasocial.profile.action.PatientActionProvider;
import com.evrovik.manasocial.ui_model.DataMapper;
import com.evrovik.manasocial.usecase.ProfileUseCase;
import com.evrovik.manasocial.utils.action_center.SocialActionCenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialProfileVMImpl_Factory implements Factory<SocialProfileVMImpl> {
  public final Provider<Application> applicationProvider;

  public final Provider<SocialService> socialServiceProvider;

  /**
   * Named socialProvider here; it yields the SocialDataProvider that becomes the third constructor
   * argument.
   */
  public final Provider<SocialDataProvider> socialProvider;

  public final Provider<SocialPref> socialPrefProvider;

  public final Provider<DataMapper> dataMapperProvider;

  public final Provider<FileService> fileServiceProvider;

  public final Provider<ProfileUseCase> useCaseProvider;

  public final Provider<SocialActionCenter> actionCenterProvider;

  /**
   * Yields whatever PatientActionProvider the graph binds. This factory never chooses between
   * implementations itself.
   */
  public final Provider<PatientActionProvider> patientActionProvider;

  /**
   * Like patientActionProvider, but for the doctor side. It is the last argument passed to the
   * view model.
   */
  public final Provider<DoctorActionProvider> doctorActionProvider;

  /**
   * Parameter order here, in create() and in newInstance mirrors the view model constructor.
   * Several of these types are interfaces bound elsewhere, so reordering must stay consistent
   * across all three.
   */
  public SocialProfileVMImpl_Factory(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider,
      Provider<SocialDataProvider> socialProvider,
      Provider<SocialPref> socialPrefProvider,
      Provider<DataMapper> dataMapperProvider,
      Provider<FileService> fileServiceProvider,
      Provider<ProfileUseCase> useCaseProvider,
      Provider<SocialActionCenter> actionCenterProvider,
      Provider<PatientActionProvider> patientActionProvider,
      Provider<DoctorActionProvider> doctorActionProvider) {
    this.applicationProvider = applicationProvider;
    this.socialServiceProvider = socialServiceProvider;
    this.socialProvider = socialProvider;
    this.socialPrefProvider = socialPrefProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.useCaseProvider = useCaseProvider;
    this.actionCenterProvider = actionCenterProvider;
    this.patientActionProvider = patientActionProvider;
    this.doctorActionProvider = doctorActionProvider;
  }

  @Override
  public SocialProfileVMImpl get() {
    // Resolves all ten providers on every call, left to right. An exception from any provider
    // stops the call before the view model exists, and the providers after it are not touched.
    return newInstance(applicationProvider.get(), socialServiceProvider.get(), socialProvider.get(), socialPrefProvider.get(), dataMapperProvider.get(), fileServiceProvider.get(), useCaseProvider.get(), actionCenterProvider.get(), patientActionProvider.get(), doctorActionProvider.get());
  }

  /**
   * Static entry that returns a new factory wrapping the given providers. It resolves none of
   * them.
   */
  public static SocialProfileVMImpl_Factory create(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider,
      Provider<SocialDataProvider> socialProvider,
      Provider<SocialPref> socialPrefProvider,
      Provider<DataMapper> dataMapperProvider,
      Provider<FileService> fileServiceProvider,
      Provider<ProfileUseCase> useCaseProvider,
      Provider<SocialActionCenter> actionCenterProvider,
      Provider<PatientActionProvider> patientActionProvider,
      Provider<DoctorActionProvider> doctorActionProvider) {
    return new SocialProfileVMImpl_Factory(applicationProvider, socialServiceProvider, socialProvider, socialPrefProvider, dataMapperProvider, fileServiceProvider, useCaseProvider, actionCenterProvider, patientActionProvider, doctorActionProvider);
  }

  /**
   * Builds the view model straight from concrete values. get() depends on this method, so changing
   * the constructor signature means updating both.
   */
  public static SocialProfileVMImpl newInstance(Application application,
      SocialService socialService, SocialDataProvider socialProvider, SocialPref socialPref,
      DataMapper dataMapper, FileService fileService, ProfileUseCase useCase,
      SocialActionCenter actionCenter, PatientActionProvider patientActionProvider,
      DoctorActionProvider doctorActionProvider) {
    return new SocialProfileVMImpl(application, socialService, socialProvider, socialPref, dataMapper, fileService, useCase, actionCenter, patientActionProvider, doctorActionProvider);
  }
}
