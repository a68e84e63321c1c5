/*
 * Makes BannerIntroActivity injectable by class lookup: the nested subcomponent is attached to the
 * module, and its Factory is bound into a map under the BannerIntroActivity key.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.banner.BannerIntroActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityBuildersModule_BindBannerIntroActivity$app_prodRelease.BannerIntroActivitySubcomponent
            .class)
public abstract class ActivityBuildersModule_BindBannerIntroActivity$app_prodRelease {
  @Binds
  @IntoMap
  @ClassKey(BannerIntroActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BannerIntroActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface BannerIntroActivitySubcomponent
      extends AndroidInjector<BannerIntroActivity> {
    /**
     * Factory adds no methods; it inherits create, which takes the activity and returns the
     * injector for it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BannerIntroActivity> {}
  }
}
