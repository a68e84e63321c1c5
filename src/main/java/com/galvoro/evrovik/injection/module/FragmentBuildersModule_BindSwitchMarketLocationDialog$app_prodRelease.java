/*
 * Registers SwitchMarketLocationDialog with dagger-android. A subcomponent factory is bound into
 * the class-keyed injector map, so when the dialog asks to be injected, the framework finds this
 * factory by the dialog's runtime class and builds a subcomponent for it.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.localize.SwitchMarketLocationDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_BindSwitchMarketLocationDialog$app_prodRelease.SwitchMarketLocationDialogSubcomponent.class)
public abstract class FragmentBuildersModule_BindSwitchMarketLocationDialog$app_prodRelease {

  @Binds
  @IntoMap
  @ClassKey(SwitchMarketLocationDialog.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SwitchMarketLocationDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface SwitchMarketLocationDialogSubcomponent
      extends AndroidInjector<SwitchMarketLocationDialog> {
    /**
     * Creates one subcomponent for each dialog instance it is handed.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SwitchMarketLocationDialog> {}
  }
}
