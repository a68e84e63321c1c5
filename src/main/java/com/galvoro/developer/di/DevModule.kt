/*
 * One Dagger module that pulls in the developer view model and fragment injector bindings.
 */
package com.galvoro.developer.di

import dagger.Module

@Module(includes = [DevViewModelModule::class, DevFragmentBuilderModule::class])
class DevModule
