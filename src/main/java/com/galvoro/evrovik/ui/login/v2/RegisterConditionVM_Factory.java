/*
 * Builds RegisterConditionVM instances from an injected Application plus a ViewModelArgs value
 * supplied at creation time. Because of that runtime argument, it does not implement Factory, and
 * RegisterConditionVM_Factory_Impl wraps it instead.
 */
package com.galvoro.evrovik.ui.login.v2;

import android.app.Application;

import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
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
public final class RegisterConditionVM_Factory {
  public final Provider<Application> applicationProvider;

  public RegisterConditionVM_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  // Resolves the Application provider on each call and passes args through unchanged as the second
  // constructor argument.
  public RegisterConditionVM get(ViewModelArgs args) {
    return newInstance(applicationProvider.get(), args);
  }

  public static RegisterConditionVM_Factory create(Provider<Application> applicationProvider) {
    return new RegisterConditionVM_Factory(applicationProvider);
  }

  public static RegisterConditionVM newInstance(Application application, ViewModelArgs args) {
    return new RegisterConditionVM(application, args);
  }
}
