/*
 * Dagger factory for RingtonePlayer that forwards to the provideRingTonePlayer method of a held
 * RingTonePlayerModule, supplying the Context from its provider. No scope is recorded, so each get
 * returns whatever a fresh module call returns.
 */
package com.galvoro.evrovik.injection.module.zoom;

import android.content.Context;

import com.galvoro.video.ui_status_handler.RingtonePlayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RingTonePlayerModule_ProvideRingTonePlayerFactory implements Factory<RingtonePlayer> {
  /**
   * The module is held directly, not through a provider, because its provider methods are instance
   * methods.
   */
  public final RingTonePlayerModule module;

  public final Provider<Context> contextProvider;

  public RingTonePlayerModule_ProvideRingTonePlayerFactory(RingTonePlayerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RingtonePlayer get() {
    return provideRingTonePlayer(module, contextProvider.get());
  }

  public static RingTonePlayerModule_ProvideRingTonePlayerFactory create(
      RingTonePlayerModule module, Provider<Context> contextProvider) {
    return new RingTonePlayerModule_ProvideRingTonePlayerFactory(module, contextProvider);
  }

  /**
   * Static path for a context that is already resolved; it just invokes the module method, which
   * decides how the player is built.
   */
  public static RingtonePlayer provideRingTonePlayer(RingTonePlayerModule instance,
      Context context) {
    return instance.provideRingTonePlayer(context);
  }
}
