/*
 * Supplies the singleton CustomPreference qualified "manasocial" that SocialPrefImpl injects,
 * backed by an AppPreference created from the context with the name "manasocial.pref".
 */
package com.evrovik.manasocial.di

import android.content.Context
import com.evrovik.pref.AppPreference
import com.evrovik.pref.CustomPreference
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Suppress("unused")
@Module
class SocialProviderModule {

    @Provides
    @Singleton
    @Named("manasocial")
    fun providesSocialPref(context: Context): CustomPreference {
        return AppPreference(context, "manasocial.pref")
    }
}
