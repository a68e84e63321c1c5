/*
 * Lets dagger.android inject AllArticlesFragment. The module declares a subcomponent for that
 * fragment and puts the subcomponent's factory into a map keyed by the fragment class. When a
 * fragment is injected, dagger.android looks up its class in that map and uses the factory to
 * build the subcomponent that fills the fragment's members.
 */
package com.galvoro.alert.di;

import com.galvoro.alert.ui.article.AllArticlesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AlertFragmentBuildersModule_BindAllArticlesFragment$alert_release.AllArticlesFragmentSubcomponent.class
)
public abstract class AlertFragmentBuildersModule_BindAllArticlesFragment$alert_release {
  /**
   * The key is the exact class, so a subclass of AllArticlesFragment gets no entry, and a second
   * binding under the same key fails the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(AllArticlesFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlertFragmentBuildersModule_BindAllArticlesFragment$alert_release.AllArticlesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AllArticlesFragmentSubcomponent extends AndroidInjector<AllArticlesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AllArticlesFragment> {
    }
  }
}
