/*
 * Declares the subcomponent that injects DAPeopleHealthDataFragment and contributes its factory to
 * the AndroidInjector factory map under that fragment's class key, where member injection for that
 * type finds it.
 */
package com.evrovik.weight_mgmt.di;

import com.evrovik.weight_mgmt.doctor.DAPeopleHealthDataFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = WMBuilderModule_BindDAPeopleHealthDataFragment$weight_mgmt_release.DAPeopleHealthDataFragmentSubcomponent.class
)
public abstract class WMBuilderModule_BindDAPeopleHealthDataFragment$weight_mgmt_release {
  @Binds
  @IntoMap
  @ClassKey(DAPeopleHealthDataFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DAPeopleHealthDataFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector ties this subcomponent to the one type; its Factory builds a fresh
   * instance each time a fragment is injected.
   */
  @Subcomponent
  public interface DAPeopleHealthDataFragmentSubcomponent extends AndroidInjector<DAPeopleHealthDataFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DAPeopleHealthDataFragment> {}
  }
}
