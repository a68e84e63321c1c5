/*
 * Supplies DetailClaimVM instances to Dagger, keeping an Application provider and a
 * ManaCareService provider and resolving both only when get() runs.
 */
package com.galvoro.evrovik.ui.manacare.claim;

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
public final class DetailClaimVM_Factory implements Factory<DetailClaimVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<ManaCareService> manaCareServiceProvider;

  public DetailClaimVM_Factory(Provider<Application> applicationProvider,
      Provider<ManaCareService> manaCareServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.manaCareServiceProvider = manaCareServiceProvider;
  }

  @Override
  public DetailClaimVM get() {
    // Fetches both dependencies and constructs a separate DetailClaimVM on each call; if a
    // provider throws, no view model is created.
    return newInstance(applicationProvider.get(), manaCareServiceProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory without resolving them.
   */
  public static DetailClaimVM_Factory create(Provider<Application> applicationProvider,
      Provider<ManaCareService> manaCareServiceProvider) {
    return new DetailClaimVM_Factory(applicationProvider, manaCareServiceProvider);
  }

  public static DetailClaimVM newInstance(Application application,
      ManaCareService manaCareService) {
    return new DetailClaimVM(application, manaCareService);
  }
}
