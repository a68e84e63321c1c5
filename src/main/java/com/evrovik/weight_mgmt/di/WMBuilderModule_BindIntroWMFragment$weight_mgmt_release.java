/*
 * Registers a dedicated injection subcomponent for IntroWMFragment by binding its factory into the
 * AndroidInjector factory map under the fragment's class key.
 */
package com.evrovik.weight_mgmt.di;

import com.evrovik.weight_mgmt.patient.wm_mgmt.v2.IntroWMFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = WMBuilderModule_BindIntroWMFragment$weight_mgmt_release.IntroWMFragmentSubcomponent.class
)
public abstract class WMBuilderModule_BindIntroWMFragment$weight_mgmt_release {
  @Binds
  @IntoMap
  @ClassKey(IntroWMFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IntroWMFragmentSubcomponent.Factory builder);

  /**
   * Created through the nested Factory, once for each IntroWMFragment instance that is injected.
   */
  @Subcomponent
  public interface IntroWMFragmentSubcomponent extends AndroidInjector<IntroWMFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IntroWMFragment> {}
  }
}
