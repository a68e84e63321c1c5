/*
 * Dagger module that only combines the fragment-injector and ViewModel binding modules.
 */
package com.galvoro.alert.di

import dagger.Module

@Module(includes = [
    AlertFragmentBuildersModule::class,
    AlertVMModule::class
])
class AlertModule {
}
