/*
 * Supplies AllArticlesVM instances to Dagger. The three providers are stored when the factory is
 * built and are read only when get() runs, so the schedulers facade, application and article
 * service are resolved at the moment a view model is needed. get() passes their values, in
 * constructor order, to newInstance, which calls the AllArticlesVM constructor directly.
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
public final class AllArticlesVM_Factory implements Factory<AllArticlesVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ArticleService> articleServiceProvider;

  public AllArticlesVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<ArticleService> articleServiceProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.articleServiceProvider = articleServiceProvider;
  }

  @Override
  public AllArticlesVM get() {
    // Each call asks all three providers again and builds a new view model; whether the
    // dependencies are shared depends on how those providers were bound.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), articleServiceProvider.get());
  }

  public static AllArticlesVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<ArticleService> articleServiceProvider) {
    return new AllArticlesVM_Factory(schedulersFacadeProvider, applicationProvider, articleServiceProvider);
  }

  public static AllArticlesVM newInstance(SchedulersFacade schedulersFacade, Application application,
      ArticleService articleService) {
    return new AllArticlesVM(schedulersFacade, application, articleService);
  }
}
