/*
 * Creates ListPointHistoryVM objects from an Application and a PromotionsService. The constructor,
 * or create, stores the two providers. get() resolves both, Application first, and passes them to
 * newInstance, which calls the view model constructor in that same order.
 */
package com.galvoro.evrovik.ui.loyalty.point_history.list_point_history;

import android.app.Application;

import com.galvoro.evrovik.data.remote.PromotionsService;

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
public final class ListPointHistoryVM_Factory implements Factory<ListPointHistoryVM> {
  // Held unresolved; get() asks it for a value each time a view model is built.
  public final Provider<Application> applicationProvider;

  public final Provider<PromotionsService> promotionsServiceProvider;

  public ListPointHistoryVM_Factory(Provider<Application> applicationProvider,
      Provider<PromotionsService> promotionsServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.promotionsServiceProvider = promotionsServiceProvider;
  }

  @Override
  public ListPointHistoryVM get() {
    return newInstance(applicationProvider.get(), promotionsServiceProvider.get());
  }

  public static ListPointHistoryVM_Factory create(Provider<Application> applicationProvider,
      Provider<PromotionsService> promotionsServiceProvider) {
    return new ListPointHistoryVM_Factory(applicationProvider, promotionsServiceProvider);
  }

  // Builds a view model straight from ready dependencies without any provider. get() also goes
  // through this method, so a change to the constructor signature only needs matching edits here
  // and in get().
  public static ListPointHistoryVM newInstance(Application application,
      PromotionsService promotionsService) {
    return new ListPointHistoryVM(application, promotionsService);
  }
}
