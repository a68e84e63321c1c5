/*
 * Dagger module whose ContributesAndroidInjector methods make Dagger generate an injector
 * subcomponent for each of the two article fragments, so dagger-android can inject them.
 */
package com.galvoro.alert.di

import com.galvoro.alert.ui.article.AllArticlesFragment
import com.galvoro.alert.ui.article.ArticleDetailFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class AlertFragmentBuildersModule {

    @ContributesAndroidInjector()
    internal abstract fun bindArticleDetailFragment(): ArticleDetailFragment

    @ContributesAndroidInjector()
    internal abstract fun bindAllArticlesFragment(): AllArticlesFragment
}
