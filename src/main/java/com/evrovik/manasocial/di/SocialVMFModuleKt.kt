/*
 * Same text as the @Named qualifier used throughout SocialVMFModule.
 */
@file:JvmName("SocialVMFModuleKt")

package com.evrovik.manasocial.di

const val TAG = "social"
