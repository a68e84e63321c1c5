/*
 * Supplies ArticleDetailActivityVM instances to Dagger, with the same shape as the other view
 * model factory in this package. The providers for the schedulers facade, application and article
 * service are kept as given and are queried only inside get(), which passes their current values
 * to newInstance in constructor order. create builds the factory from providers, while newInstance
 * builds a view model from values that are already resolved.
 */
package com.galvoro.alert.ui.article;

import android.app.Application;

import com.evrovik.api.service.ArticleService;
import com.galvoro.core.util.SchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleDetailActivityVM_Factory implements Factory<ArticleDetailActivityVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ArticleService> articleServiceProvider;

  public ArticleDetailActivityVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<ArticleService> articleServiceProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.articleServiceProvider = articleServiceProvider;
  }

  @Override
  public ArticleDetailActivityVM get() {
    // Nothing is cached here, so every call returns a new view model even when the providers
    // return the same objects.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), articleServiceProvider.get());
  }

  public static ArticleDetailActivityVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<ArticleService> articleServiceProvider) {
    return new ArticleDetailActivityVM_Factory(schedulersFacadeProvider, applicationProvider, articleServiceProvider);
  }

  public static ArticleDetailActivityVM newInstance(SchedulersFacade schedulersFacade,
      Application application, ArticleService articleService) {
    return new ArticleDetailActivityVM(schedulersFacade, application, articleService);
  }
}
