/*
 * Makes VitalChartFragment injectable by contributing its subcomponent factory to Dagger's
 * class-keyed injector map, which links the fragment's class to the subcomponent that injects it.
 */
package com.evrovik.weight_mgmt.di;

import com.evrovik.weight_mgmt.patient.chart.VitalChartFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = WMBuilderModule_BindVitalChartFragment$weight_mgmt_release.VitalChartFragmentSubcomponent.class
)
public abstract class WMBuilderModule_BindVitalChartFragment$weight_mgmt_release {
  @Binds
  @IntoMap
  @ClassKey(VitalChartFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VitalChartFragmentSubcomponent.Factory builder);

  /**
   * Has no modules of its own, so everything injected into the fragment is resolved from the
   * parent component.
   */
  @Subcomponent
  public interface VitalChartFragmentSubcomponent extends AndroidInjector<VitalChartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VitalChartFragment> {}
  }
}
