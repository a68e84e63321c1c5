/*
 * Fills the two injected fields of an existing EvroVikFcmListener, assigning them directly rather
 * than through a constructor. injectMembers fetches a NotificationCenter and an EvroVikFcmHelper
 * from the stored providers and hands each to a static setter that assigns the matching field. The
 * static setters can also be called alone with values already in hand.
 */
package com.galvoro.evrovik.fcm;

import com.galvoro.evrovik.service.notification.NotificationCenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EvroVikFcmListener_MembersInjector implements MembersInjector<EvroVikFcmListener> {
  /**
   * Read once per injectMembers call; nothing is cached between calls.
   */
  public final Provider<NotificationCenter> notiCenterProvider;

  public final Provider<EvroVikFcmHelper> evroVikFcmHelperProvider;

  public EvroVikFcmListener_MembersInjector(
      Provider<NotificationCenter> notiCenterProvider,
      Provider<EvroVikFcmHelper> evroVikFcmHelperProvider) {
    this.notiCenterProvider = notiCenterProvider;
    this.evroVikFcmHelperProvider = evroVikFcmHelperProvider;
  }

  public static MembersInjector<EvroVikFcmListener> create(
      Provider<NotificationCenter> notiCenterProvider,
      Provider<EvroVikFcmHelper> evroVikFcmHelperProvider) {
    return new EvroVikFcmListener_MembersInjector(notiCenterProvider, evroVikFcmHelperProvider);
  }

  /**
   * Sets notiCenter before evroVikFcmHelper; repeated calls overwrite both fields with freshly
   * provided values.
   */
  @Override
  public void injectMembers(EvroVikFcmListener instance) {
    injectNotiCenter(instance, notiCenterProvider.get());
    injectEvroVikFcmHelper(instance, evroVikFcmHelperProvider.get());
  }

  /**
   * Names the listener field written here, notiCenter; the value is assigned as given, with no
   * null check.
   */
  @InjectedFieldSignature("com.galvoro.evrovik.fcm.EvroVikFcmListener.notiCenter")
  public static void injectNotiCenter(
      EvroVikFcmListener instance, NotificationCenter notiCenter) {
    instance.notiCenter = notiCenter;
  }

  /**
   * Writes evroVikFcmHelper the same way, with no check.
   */
  @InjectedFieldSignature("com.galvoro.evrovik.fcm.EvroVikFcmListener.evroVikFcmHelper")
  public static void injectEvroVikFcmHelper(
      EvroVikFcmListener instance, EvroVikFcmHelper evroVikFcmHelper) {
    instance.evroVikFcmHelper = evroVikFcmHelper;
  }
}
