/*
 * Lets SelectDoctorDialog obtain its dependencies: a child subcomponent performs the member
 * injection, and its factory is published in the class-keyed injector map.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.appointment.bookv2.options.SelectDoctorDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DialogBuilderModule_BindSelectDoctorDialog$app_prodRelease.SelectDoctorDialogSubcomponent.class)
public abstract class DialogBuilderModule_BindSelectDoctorDialog$app_prodRelease {
  @Binds
  @IntoMap
  @ClassKey(SelectDoctorDialog.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectDoctorDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface SelectDoctorDialogSubcomponent extends AndroidInjector<SelectDoctorDialog> {
    /**
     * Builds a subcomponent for each dialog instance passed to create(), so each injection of a
     * SelectDoctorDialog gets its own subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectDoctorDialog> {}
  }
}
