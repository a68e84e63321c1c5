/*
 * Enables member injection for AttachmentMainFragment by declaring its subcomponent and binding
 * that subcomponent's factory into the class-keyed injector map.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.chat.v2.ui.media.AttachmentMainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_BindAttachmentMainFragment$app_prodRelease.AttachmentMainFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindAttachmentMainFragment$app_prodRelease {
  @Binds
  @IntoMap
  @ClassKey(AttachmentMainFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AttachmentMainFragmentSubcomponent.Factory builder);

  /**
   * It is created for each fragment instance through its Factory, and its inject() reuses bindings
   * from the parent component because it lists no modules itself.
   */
  @Subcomponent
  public interface AttachmentMainFragmentSubcomponent extends AndroidInjector<AttachmentMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AttachmentMainFragment> {}
  }
}
