/*
 * Provides dagger-android with an injector for ViewPOSFeeDetailsFragment. This subcomponent's
 * factory goes into the class-keyed map, where the framework finds it from the fragment's runtime
 * class and builds a subcomponent that injects the fragment.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.teleconsult.pos.ViewPOSFeeDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_BindViewPOSFeeDetailsFragment$app_prodRelease.ViewPOSFeeDetailsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindViewPOSFeeDetailsFragment$app_prodRelease {

  @Binds
  @IntoMap
  @ClassKey(ViewPOSFeeDetailsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ViewPOSFeeDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ViewPOSFeeDetailsFragmentSubcomponent
      extends AndroidInjector<ViewPOSFeeDetailsFragment> {
    /**
     * Dagger generates this factory's implementation from the interface alone.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ViewPOSFeeDetailsFragment> {}
  }
}
