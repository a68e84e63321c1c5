/*
 * Builds FirebaseLinkNotiHandler objects from three providers: an Android Context, a NotiHelper
 * and a background CoroutineScope. get() takes one value from each provider in that order and
 * passes them to newInstance, which calls the constructor directly. create() wraps the given
 * providers in a new factory without reading them, so nothing resolves until the first get().
 */
package com.galvoro.alert.fcm;

import android.content.Context;

import com.galvoro.core.notification.NotiHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The Singleton scope lets the component that holds this factory cache the first handler instead
 * of building one on every request.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FirebaseLinkNotiHandler_Factory implements Factory<FirebaseLinkNotiHandler> {
  public final Provider<Context> contextProvider;

  public final Provider<NotiHelper> notiHelperProvider;

  public final Provider<CoroutineScope> bgScopeProvider;

  public FirebaseLinkNotiHandler_Factory(Provider<Context> contextProvider,
      Provider<NotiHelper> notiHelperProvider, Provider<CoroutineScope> bgScopeProvider) {
    this.contextProvider = contextProvider;
    this.notiHelperProvider = notiHelperProvider;
    this.bgScopeProvider = bgScopeProvider;
  }

  @Override
  public FirebaseLinkNotiHandler get() {
    // The providers are read on every call, so calling this factory directly gives a new handler
    // each time, even though each provider may return a shared object.
    return newInstance(contextProvider.get(), notiHelperProvider.get(), bgScopeProvider.get());
  }

  public static FirebaseLinkNotiHandler_Factory create(Provider<Context> contextProvider,
      Provider<NotiHelper> notiHelperProvider, Provider<CoroutineScope> bgScopeProvider) {
    return new FirebaseLinkNotiHandler_Factory(contextProvider, notiHelperProvider, bgScopeProvider);
  }

  public static FirebaseLinkNotiHandler newInstance(Context context, NotiHelper notiHelper,
      CoroutineScope bgScope) {
    return new FirebaseLinkNotiHandler(context, notiHelper, bgScope);
  }
}
