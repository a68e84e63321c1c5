/*
 * Builds CategorySideMenuVM objects for Dagger's Factory interface. It holds one provider for the
 * product data source and one for the Application, and each get() asks both for a value and hands
 * them to the view model's constructor.
 */
package com.galvoro.evrovik.ui.personalcare.category_side_menu;

import android.app.Application;

import com.galvoro.evrovik.data.source.ProductDataSource;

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
public final class CategorySideMenuVM_Factory implements Factory<CategorySideMenuVM> {
  public final Provider<ProductDataSource> productDataSourceProvider;

  public final Provider<Application> applicationProvider;

  public CategorySideMenuVM_Factory(Provider<ProductDataSource> productDataSourceProvider,
      Provider<Application> applicationProvider) {
    this.productDataSourceProvider = productDataSourceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CategorySideMenuVM get() {
    // Nothing is cached here, so every call builds a new view model. Java evaluates the two
    // provider calls left to right, data source first.
    return newInstance(productDataSourceProvider.get(), applicationProvider.get());
  }

  public static CategorySideMenuVM_Factory create(
      Provider<ProductDataSource> productDataSourceProvider,
      Provider<Application> applicationProvider) {
    return new CategorySideMenuVM_Factory(productDataSourceProvider, applicationProvider);
  }

  // Takes already resolved values, so a caller can build the view model without going through
  // providers.
  public static CategorySideMenuVM newInstance(ProductDataSource productDataSource,
      Application application) {
    return new CategorySideMenuVM(productDataSource, application);
  }
}
