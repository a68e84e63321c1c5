/*
 * Lets Dagger generate an Android injector so that DeveloperFragmentV2 can receive its
 * dependencies when injected.
 */
package com.galvoro.developer.di

import com.galvoro.developer.ui.DeveloperFragmentV2
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DevFragmentBuilderModule {
    @ContributesAndroidInjector
    internal abstract fun bindDeveloperFragmentV2(): DeveloperFragmentV2
}
