/*
 * Wires AttachmentItemFragment, the class used as both the map key and the subcomponent target,
 * into class-keyed member injection.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.chat.v2.ui.media.AttachmentItemFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_BindAttachmentFileFragment$app_prodRelease.AttachmentItemFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindAttachmentFileFragment$app_prodRelease {
  /**
   * Injection requests for an AttachmentItemFragment are dispatched through this entry to a fresh
   * subcomponent created from the bound Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(AttachmentItemFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AttachmentItemFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AttachmentItemFragmentSubcomponent extends AndroidInjector<AttachmentItemFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AttachmentItemFragment> {}
  }
}
