/*
 * Registers a per-fragment injector for DeveloperFragmentV2. The abstract @Binds method puts the
 * subcomponent's Factory into Dagger's multibound map under the key DeveloperFragmentV2.class,
 * where dagger.android looks it up when that fragment is injected.
 */
package com.galvoro.developer.di;

import com.galvoro.developer.ui.DeveloperFragmentV2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = DevFragmentBuilderModule_BindDeveloperFragmentV2$developer_release.DeveloperFragmentV2Subcomponent.class
)
public abstract class DevFragmentBuilderModule_BindDeveloperFragmentV2$developer_release {
  /**
   * This module is implemented by Dagger as a {@linkplain dagger.Binds binding method} that returns
   * a {@link AndroidInjector.Factory}.
   */
  @Binds
  @IntoMap
  @ClassKey(DeveloperFragmentV2.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeveloperFragmentV2Subcomponent.Factory builder);

  /**
   * Instances are built through the nested Factory, and each one injects a DeveloperFragmentV2.
   */
  @Subcomponent
  public interface DeveloperFragmentV2Subcomponent extends AndroidInjector<DeveloperFragmentV2> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DeveloperFragmentV2> {
    }
  }
}
