/*
 * Provides one shared preference store backed by "anura.pref", then builds the token store and the
 * preference wrapper on that same store, so both read and write the same file.
 */
package co.galvoro.anura.di

import android.content.Context

import co.galvoro.anura.AnuraPref
import co.galvoro.anura.store.AnuraTokenStore

import com.evrovik.pref.AppPreference
import com.evrovik.pref.CustomPreference

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class AnuraModule {

    /**
     * The "anura" name qualifies this store, so injection sites asking for it get this file rather
     * than another CustomPreference binding.
     */
    @Singleton
    @Provides
    @Named("anura")
    fun providesPref(context: Context): CustomPreference {
        return AppPreference(context, "anura.pref")
    }

    @Singleton
    @Provides
    fun providesAnuraTokenStore(context: Context, @Named("anura") pref: CustomPreference): AnuraTokenStore {
        return AnuraTokenStore(pref, context)
    }

    @Singleton
    @Provides
    fun providesAnuraPref(@Named("anura") pref: CustomPreference): AnuraPref {
        return AnuraPref(pref)
    }
}
