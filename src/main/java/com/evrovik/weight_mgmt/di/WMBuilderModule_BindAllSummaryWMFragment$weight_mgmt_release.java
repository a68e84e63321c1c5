/*
 * Declares a Dagger subcomponent that performs member injection on AllSummaryWMFragment, and
 * registers its factory in the multibound map of AndroidInjector factories keyed by that
 * fragment's class.
 */
package com.evrovik.weight_mgmt.di;

import com.evrovik.weight_mgmt.doctor.AllSummaryWMFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = WMBuilderModule_BindAllSummaryWMFragment$weight_mgmt_release.AllSummaryWMFragmentSubcomponent.class
)
public abstract class WMBuilderModule_BindAllSummaryWMFragment$weight_mgmt_release {
  @Binds
  @IntoMap
  @ClassKey(AllSummaryWMFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AllSummaryWMFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AllSummaryWMFragmentSubcomponent extends AndroidInjector<AllSummaryWMFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AllSummaryWMFragment> {}
  }
}
