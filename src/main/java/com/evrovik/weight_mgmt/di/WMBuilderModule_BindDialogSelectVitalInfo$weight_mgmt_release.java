/*
 * Contributes a subcomponent factory for DialogSelectVitalInfo to the class-keyed AndroidInjector
 * factory map, so injecting that dialog type is routed to this subcomponent.
 */
package com.evrovik.weight_mgmt.di;

import com.evrovik.weight_mgmt.dialog.DialogSelectVitalInfo;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = WMBuilderModule_BindDialogSelectVitalInfo$weight_mgmt_release.DialogSelectVitalInfoSubcomponent.class
)
public abstract class WMBuilderModule_BindDialogSelectVitalInfo$weight_mgmt_release {
  @Binds
  @IntoMap
  @ClassKey(DialogSelectVitalInfo.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogSelectVitalInfoSubcomponent.Factory builder);

  @Subcomponent
  public interface DialogSelectVitalInfoSubcomponent extends AndroidInjector<DialogSelectVitalInfo> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DialogSelectVitalInfo> {}
  }
}
