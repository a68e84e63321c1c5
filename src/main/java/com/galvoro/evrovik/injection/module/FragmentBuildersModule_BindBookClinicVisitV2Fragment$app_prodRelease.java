/*
 * Sets up injection for BookClinicVisitV2Fragment: a child subcomponent does the member injection,
 * and its factory becomes the map value under that fragment's class.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.appointment.bookv2.firststep.BookClinicVisitV2Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_BindBookClinicVisitV2Fragment$app_prodRelease.BookClinicVisitV2FragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindBookClinicVisitV2Fragment$app_prodRelease {
  /**
   * This is an abstract binding only and nothing runs here; the subcomponent Factory is simply
   * exposed as AndroidInjector.Factory<?> so it fits the map's common value type.
   */
  @Binds
  @IntoMap
  @ClassKey(BookClinicVisitV2Fragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BookClinicVisitV2FragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BookClinicVisitV2FragmentSubcomponent extends AndroidInjector<BookClinicVisitV2Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookClinicVisitV2Fragment> {}
  }
}
