/*
 * Dagger module with no bindings of its own that combines three other modules.
 */
package com.galvoro.video.di

import dagger.Module

@Module(
    includes = [QuickVideoProviderModule::class, QuickVideoBindsInterfaceInjection::class, ZoomVMNewModule::class]
)
class QuickVideoModule {

}
