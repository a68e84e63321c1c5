/*
 * Supplies SocialThemeProviderImpl objects, which need no dependencies, so one shared factory
 * serves every caller while get() still builds a new instance each time.
 */
package com.galvoro.evrovik.ui.social;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SocialThemeProviderImpl_Factory implements Factory<SocialThemeProviderImpl> {
  @Override
  public SocialThemeProviderImpl get() {
    return newInstance();
  }

  public static SocialThemeProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocialThemeProviderImpl newInstance() {
    return new SocialThemeProviderImpl();
  }

  // The holder class delays creating the shared factory until create() first reads INSTANCE; the
  // JVM runs that class initialization once, even when several first calls happen at the same
  // time.
  public static final class InstanceHolder {
    public static final SocialThemeProviderImpl_Factory INSTANCE = new SocialThemeProviderImpl_Factory();
  }
}
