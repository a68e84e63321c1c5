/*
 * Makes SelectDateTimeDialog injectable by pairing a subcomponent for it with a class-keyed map
 * entry that points at that subcomponent's factory.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.appointment.bookv2.options.SelectDateTimeDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DialogBuilderModule_BindSelectDateTimeDialog$app_prodRelease.SelectDateTimeDialogSubcomponent.class)
public abstract class DialogBuilderModule_BindSelectDateTimeDialog$app_prodRelease {
  /**
   * The method has no body; it only aliases the subcomponent Factory as the map value, so the
   * lookup key is exactly SelectDateTimeDialog.class.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectDateTimeDialog.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectDateTimeDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface SelectDateTimeDialogSubcomponent extends AndroidInjector<SelectDateTimeDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectDateTimeDialog> {}
  }
}
