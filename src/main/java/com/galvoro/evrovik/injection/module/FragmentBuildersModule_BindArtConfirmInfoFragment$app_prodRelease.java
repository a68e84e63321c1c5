/*
 * Registers ArtConfirmInfoFragment with class-keyed injection: a child subcomponent injects it,
 * and that subcomponent's factory is bound into the map.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.teleconsult.art.ArtConfirmInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_BindArtConfirmInfoFragment$app_prodRelease.ArtConfirmInfoFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindArtConfirmInfoFragment$app_prodRelease {
  /**
   * The map key is ArtConfirmInfoFragment.class; if another module contributed the same key, the
   * build would fail on the duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(ArtConfirmInfoFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArtConfirmInfoFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ArtConfirmInfoFragmentSubcomponent extends AndroidInjector<ArtConfirmInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArtConfirmInfoFragment> {}
  }
}
