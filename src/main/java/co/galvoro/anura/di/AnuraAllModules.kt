/*
 * Groups the Anura module and the view-model bindings into one includable module.
 */
package co.galvoro.anura.di

import dagger.Module

@Module(
    includes = [
        AnuraModule::class,
        AnuraVmModule::class,
    ]
)
class AnuraAllModules
