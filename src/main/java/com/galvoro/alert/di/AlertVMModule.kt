/*
 * Dagger module that binds the two article ViewModels into a multibound map of ViewModel, each
 * entry keyed by its class through ViewModelKey.
 */
package com.galvoro.alert.di

import androidx.lifecycle.ViewModel

import com.galvoro.alert.ui.article.AllArticlesVM
import com.galvoro.alert.ui.article.ArticleDetailActivityVM
import com.galvoro.core.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class AlertVMModule {

    /**
     * Binds methods need no body: Dagger supplies the argument from that type's injectable
     * constructor.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AllArticlesVM::class)
    abstract fun bindAllArticlesVM(vm: AllArticlesVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ArticleDetailActivityVM::class)
    abstract fun bindArticleDetailActivityVM(vm: ArticleDetailActivityVM): ViewModel
}
