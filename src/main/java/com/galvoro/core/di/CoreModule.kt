/*
 * Aggregating Dagger module; installing it brings in every binding from CoreBuilderModule and
 * CoreVMModule.
 */
package com.galvoro.core.di

import dagger.Module

@Module(includes = [CoreBuilderModule::class, CoreVMModule::class])
class CoreModule
