/*
 * Groups the five social modules so that a component can install all of them by including this
 * one.
 */
package com.evrovik.manasocial.di

import dagger.Module

@Module(
    includes = [
        SocialFragmentBuilderModule::class,
        SocialVMFModule::class,
        SocialBindsInterfaceInjection::class,
        SocialProviderModule::class,
        SocialProfileEditVMFModule::class,
    ]
)
class SocialModule
