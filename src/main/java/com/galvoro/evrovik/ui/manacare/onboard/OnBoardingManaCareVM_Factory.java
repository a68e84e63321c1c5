/*
 * Supplies OnBoardingManaCareVM to Dagger from an Application and a ManaCareService. create only
 * stores the two providers. get() then reads each provider once, application first and service
 * second, and hands both to newInstance, which constructs a fresh view model on every call.
 */
package com.galvoro.evrovik.ui.manacare.onboard;

import android.app.Application;

import com.evrovik.api.service.ManaCareService;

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
    "rawtypes"
})
public final class OnBoardingManaCareVM_Factory implements Factory<OnBoardingManaCareVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<ManaCareService> manaCareServiceProvider;

  public OnBoardingManaCareVM_Factory(Provider<Application> applicationProvider,
      Provider<ManaCareService> manaCareServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.manaCareServiceProvider = manaCareServiceProvider;
  }

  @Override
  public OnBoardingManaCareVM get() {
    return newInstance(applicationProvider.get(), manaCareServiceProvider.get());
  }

  public static OnBoardingManaCareVM_Factory create(Provider<Application> applicationProvider,
      Provider<ManaCareService> manaCareServiceProvider) {
    return new OnBoardingManaCareVM_Factory(applicationProvider, manaCareServiceProvider);
  }

  // Static, so code that already holds both dependencies can build the view model without
  // providers; get() also goes through it, so both paths share one construction step.
  public static OnBoardingManaCareVM newInstance(Application application,
      ManaCareService manaCareService) {
    return new OnBoardingManaCareVM(application, manaCareService);
  }
}
