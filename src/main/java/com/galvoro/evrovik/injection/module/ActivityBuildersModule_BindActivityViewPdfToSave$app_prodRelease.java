/*
 * Wires ActivityViewPdfToSave into member injection: its subcomponent is declared on the module,
 * and the abstract binding adds that subcomponent's Factory to a map keyed by the activity class.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.chat.v2.ui.view_pdf.ActivityViewPdfToSave;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityBuildersModule_BindActivityViewPdfToSave$app_prodRelease
                .ActivityViewPdfToSaveSubcomponent.class)
public abstract class ActivityBuildersModule_BindActivityViewPdfToSave$app_prodRelease {
  @Binds
  @IntoMap
  @ClassKey(ActivityViewPdfToSave.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityViewPdfToSaveSubcomponent.Factory builder);

  /**
   * The Factory's create method takes the activity instance itself and returns an injector for it.
   */
  @Subcomponent
  public interface ActivityViewPdfToSaveSubcomponent
      extends AndroidInjector<ActivityViewPdfToSave> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ActivityViewPdfToSave> {}
  }
}
