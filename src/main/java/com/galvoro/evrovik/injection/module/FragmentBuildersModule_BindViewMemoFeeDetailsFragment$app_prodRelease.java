/*
 * Hooks ViewMemoFeeDetailsFragment into dagger-android. The module installs the fragment's
 * subcomponent, and its binding maps the fragment class to that subcomponent's factory, so the
 * framework can inject the fragment on request.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.memo.fee_details.ViewMemoFeeDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_BindViewMemoFeeDetailsFragment$app_prodRelease.ViewMemoFeeDetailsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindViewMemoFeeDetailsFragment$app_prodRelease {

  /**
   * Two modules binding the same class key would make the map ambiguous and fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ViewMemoFeeDetailsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ViewMemoFeeDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ViewMemoFeeDetailsFragmentSubcomponent
      extends AndroidInjector<ViewMemoFeeDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ViewMemoFeeDetailsFragment> {}
  }
}
