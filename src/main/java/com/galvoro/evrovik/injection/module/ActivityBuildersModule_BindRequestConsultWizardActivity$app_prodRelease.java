/*
 * Registers RequestConsultWizardActivity for Dagger Android injection by pairing it with a
 * dedicated subcomponent and binding that subcomponent's factory under the activity's class key.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.teleconsult.requestv2.RequestConsultWizardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuildersModule_BindRequestConsultWizardActivity$app_prodRelease.RequestConsultWizardActivitySubcomponent.class
)
public abstract class ActivityBuildersModule_BindRequestConsultWizardActivity$app_prodRelease {
  /**
   * This activity sits in a different package from the similarly named RequestConsultActivity, and
   * each needs its own map key because lookup uses the exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(RequestConsultWizardActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RequestConsultWizardActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface RequestConsultWizardActivitySubcomponent extends AndroidInjector<RequestConsultWizardActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RequestConsultWizardActivity> {
    }
  }
}
