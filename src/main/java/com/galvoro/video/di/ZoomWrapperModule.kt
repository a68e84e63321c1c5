/*
 * Dagger module with no bindings.
 */
package com.galvoro.video.di

import dagger.Module

@Module
class ZoomWrapperModule
