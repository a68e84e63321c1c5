/*
 * Gives ApptDetailFragment class-keyed member injection through a dedicated child subcomponent
 * whose factory is placed in the injector map.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.appointment.bookv2.detail.ApptDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_BindApptDetailFragment$app_prodRelease.ApptDetailFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindApptDetailFragment$app_prodRelease {
  @Binds
  @IntoMap
  @ClassKey(ApptDetailFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApptDetailFragmentSubcomponent.Factory builder);

  /**
   * As an AndroidInjector of ApptDetailFragment, it exposes inject(), which sets the fragment's
   * injected fields and methods; it declares no modules of its own.
   */
  @Subcomponent
  public interface ApptDetailFragmentSubcomponent extends AndroidInjector<ApptDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApptDetailFragment> {}
  }
}
