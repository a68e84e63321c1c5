package com.galvoro.foundation.ai.di

import dagger.Module

/**
 * ai module (contains sub modules)
 */
@Module(
    includes = [
        AiFragmentBuilderModule::class,
        AiVMFModule::class
    ]
)
/**
 * Including both sub-modules lets one install add all AI bindings.
 */
class AiModule
