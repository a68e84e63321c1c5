/*
 * Lets dagger.android inject ArticleDetailFragment. The module declares a subcomponent for that
 * fragment and puts the subcomponent's factory into a map keyed by the fragment class. When a
 * fragment is injected, dagger.android finds the factory by the fragment's class and builds the
 * subcomponent that fills its members.
 */
package com.galvoro.alert.di;

import com.galvoro.alert.ui.article.ArticleDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AlertFragmentBuildersModule_BindArticleDetailFragment$alert_release.ArticleDetailFragmentSubcomponent.class
)
public abstract class AlertFragmentBuildersModule_BindArticleDetailFragment$alert_release {
  /**
   * Only this exact class matches, and a second binding under the same key fails the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(ArticleDetailFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlertFragmentBuildersModule_BindArticleDetailFragment$alert_release.ArticleDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ArticleDetailFragmentSubcomponent extends AndroidInjector<ArticleDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticleDetailFragment> {
    }
  }
}
