/*
 * Connects SelectPatientDialog to class-keyed injection by binding the factory of its own
 * subcomponent as the map value for that class.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.appointment.bookv2.options.SelectPatientDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DialogBuilderModule_BindSelectPatientDialog$app_prodRelease.SelectPatientDialogSubcomponent.class)
public abstract class DialogBuilderModule_BindSelectPatientDialog$app_prodRelease {
  /**
   * Lookup is by exact class, so a subclass of SelectPatientDialog would find no entry here and
   * would need its own binding.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectPatientDialog.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectPatientDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface SelectPatientDialogSubcomponent extends AndroidInjector<SelectPatientDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectPatientDialog> {}
  }
}
