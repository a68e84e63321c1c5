/*
 * Wires ChatFeedbackFragment, the class used as the key and the subcomponent target here, into
 * class-keyed member injection through a dedicated subcomponent.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.feedback.ChatFeedbackFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_BindCancelFeedbackFragment$app_prodRelease.ChatFeedbackFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindCancelFeedbackFragment$app_prodRelease {
  /**
   * The map entry is keyed by ChatFeedbackFragment.class, not by any name in the module, and only
   * that exact class resolves through it.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatFeedbackFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatFeedbackFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChatFeedbackFragmentSubcomponent extends AndroidInjector<ChatFeedbackFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatFeedbackFragment> {}
  }
}
