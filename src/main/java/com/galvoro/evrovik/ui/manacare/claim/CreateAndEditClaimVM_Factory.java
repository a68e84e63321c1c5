/*
 * Supplies CreateAndEditClaimVM instances to Dagger from three providers: the application, a
 * MaNaCareDataSource and ManaCareService. The constructor only keeps the providers; get() resolves
 * all three and passes them to newInstance, which forwards them to the view model constructor in
 * the same order.
 */
package com.galvoro.evrovik.ui.manacare.claim;

import android.app.Application;

import com.evrovik.api.service.ManaCareService;
import com.galvoro.evrovik.data.source.MaNaCareDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateAndEditClaimVM_Factory implements Factory<CreateAndEditClaimVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<MaNaCareDataSource> mncDataSourceProvider;

  public final Provider<ManaCareService> manaCareServiceProvider;

  /**
   * Argument order matters here: create and newInstance both expect application, data source, then
   * service, matching the view model constructor.
   */
  public CreateAndEditClaimVM_Factory(Provider<Application> applicationProvider,
      Provider<MaNaCareDataSource> mncDataSourceProvider,
      Provider<ManaCareService> manaCareServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.mncDataSourceProvider = mncDataSourceProvider;
    this.manaCareServiceProvider = manaCareServiceProvider;
  }

  @Override
  public CreateAndEditClaimVM get() {
    // A new view model is built on each call; the three dependencies are fetched left to right
    // before construction starts, so if one provider throws, no view model is made.
    return newInstance(applicationProvider.get(), mncDataSourceProvider.get(), manaCareServiceProvider.get());
  }

  public static CreateAndEditClaimVM_Factory create(Provider<Application> applicationProvider,
      Provider<MaNaCareDataSource> mncDataSourceProvider,
      Provider<ManaCareService> manaCareServiceProvider) {
    return new CreateAndEditClaimVM_Factory(applicationProvider, mncDataSourceProvider, manaCareServiceProvider);
  }

  public static CreateAndEditClaimVM newInstance(Application application,
      MaNaCareDataSource mncDataSource, ManaCareService manaCareService) {
    return new CreateAndEditClaimVM(application, mncDataSource, manaCareService);
  }
}
