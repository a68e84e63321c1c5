/*
 * Registers a members-injection subcomponent for BannerAskDialog, so that dialog receives its
 * dependencies through the class-keyed injector lookup.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.banner.BannerAskDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DialogBuilderModule_BindBannerAskDialog$app_prodRelease.BannerAskDialogSubcomponent.class)
public abstract class DialogBuilderModule_BindBannerAskDialog$app_prodRelease {
  /**
   * Adds one entry, keyed by BannerAskDialog.class, to the injector-factory map; a second
   * contribution with the same key would fail the build as a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(BannerAskDialog.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BannerAskDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface BannerAskDialogSubcomponent extends AndroidInjector<BannerAskDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BannerAskDialog> {}
  }
}
