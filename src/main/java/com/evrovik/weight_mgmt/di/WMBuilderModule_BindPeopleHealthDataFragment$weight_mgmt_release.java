/*
 * Binds the injector factory for PAHealthDataFragment into Dagger's class-keyed map. The
 * subcomponent named in the module annotation is what the factory creates when that fragment is
 * injected.
 */
package com.evrovik.weight_mgmt.di;

import com.evrovik.weight_mgmt.patient.PAHealthDataFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = WMBuilderModule_BindPeopleHealthDataFragment$weight_mgmt_release.PAHealthDataFragmentSubcomponent.class
)
public abstract class WMBuilderModule_BindPeopleHealthDataFragment$weight_mgmt_release {
  /**
   * The key is the exact class, so a lookup matches only PAHealthDataFragment itself and not its
   * subclasses.
   */
  @Binds
  @IntoMap
  @ClassKey(PAHealthDataFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PAHealthDataFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PAHealthDataFragmentSubcomponent extends AndroidInjector<PAHealthDataFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PAHealthDataFragment> {}
  }
}
