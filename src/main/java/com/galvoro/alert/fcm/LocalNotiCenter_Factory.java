/*
 * Builds LocalNotiCenter objects from an Android Context and two DAOs, one for notification tags
 * and one for local notifications. get() takes one value from each provider and passes them to
 * newInstance, which calls the constructor. create() only stores the providers, so the DAOs are
 * not built until the first get().
 */
package com.galvoro.alert.fcm;

import android.content.Context;

import com.galvoro.alert.fcm.notification.LocalNotiDAO;
import com.galvoro.alert.fcm.notification.NotiTagDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope lets the component cache one LocalNotiCenter. The notification handler
 * factories each take it through a provider, so they can share that one instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocalNotiCenter_Factory implements Factory<LocalNotiCenter> {
  public final Provider<Context> contextProvider;

  public final Provider<NotiTagDAO> notiTagDAOProvider;

  public final Provider<LocalNotiDAO> localNotiDAOProvider;

  public LocalNotiCenter_Factory(Provider<Context> contextProvider,
      Provider<NotiTagDAO> notiTagDAOProvider, Provider<LocalNotiDAO> localNotiDAOProvider) {
    this.contextProvider = contextProvider;
    this.notiTagDAOProvider = notiTagDAOProvider;
    this.localNotiDAOProvider = localNotiDAOProvider;
  }

  @Override
  public LocalNotiCenter get() {
    // Provider order must match the constructor: context, then the tag DAO, then the local
    // notification DAO.
    return newInstance(contextProvider.get(), notiTagDAOProvider.get(), localNotiDAOProvider.get());
  }

  public static LocalNotiCenter_Factory create(Provider<Context> contextProvider,
      Provider<NotiTagDAO> notiTagDAOProvider, Provider<LocalNotiDAO> localNotiDAOProvider) {
    return new LocalNotiCenter_Factory(contextProvider, notiTagDAOProvider, localNotiDAOProvider);
  }

  // newInstance skips the providers and can be called with ready objects.
  public static LocalNotiCenter newInstance(Context context, NotiTagDAO notiTagDAO,
      LocalNotiDAO localNotiDAO) {
    return new LocalNotiCenter(context, notiTagDAO, localNotiDAO);
  }
}
