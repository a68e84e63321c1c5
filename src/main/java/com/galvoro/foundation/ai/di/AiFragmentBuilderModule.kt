package com.galvoro.foundation.ai.di

import dagger.Module

/**
 * ai fragment module
 */
@Module
abstract class AiFragmentBuilderModule {

}
