/*
 * Supplies QuickVideoPrefImpl objects to Dagger: get() pulls a CustomPreference from prefProvider
 * when it is called and passes it to the constructor through newInstance, so every call builds a
 * new instance.
 */
package com.galvoro.video.di;

import com.evrovik.pref.CustomPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the binding as unscoped; the Named entry records the
 * javax.inject.Named qualifier that this binding uses.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class QuickVideoPrefImpl_Factory implements Factory<QuickVideoPrefImpl> {
  public final Provider<CustomPreference> prefProvider;

  public QuickVideoPrefImpl_Factory(Provider<CustomPreference> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public QuickVideoPrefImpl get() {
    return newInstance(prefProvider.get());
  }

  public static QuickVideoPrefImpl_Factory create(Provider<CustomPreference> prefProvider) {
    return new QuickVideoPrefImpl_Factory(prefProvider);
  }

  public static QuickVideoPrefImpl newInstance(CustomPreference pref) {
    return new QuickVideoPrefImpl(pref);
  }
}
