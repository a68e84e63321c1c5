package com.galvoro.core.util.preference

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.evrovik.pref.AppPreference
import com.galvoro.core.util.extensions.copyTo

/**
 * Encrypted preferences that can absorb an older plain preference file stored under another name.
 */
class AppEncryptPreference(
    context: Context,
    sharedPrefFileName: String,
    oldPreferenceName: String? = null
) : AppPreference(context, sharedPrefFileName) {

    override val mPreferences: SharedPreferences

    init {
        val spec = MasterKeys.AES256_GCM_SPEC
        // Key names use deterministic AES256-SIV so lookups by name still work; values use
        // AES256-GCM under a master key kept in the Android Keystore.
        this.mPreferences = EncryptedSharedPreferences.create(
            sharedPrefFileName, MasterKeys.getOrCreate(spec), context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        oldPreferenceName?.let {
            val oldSharedPreferences = context.getSharedPreferences(oldPreferenceName, Context.MODE_PRIVATE)
            if (oldSharedPreferences.all.isNotEmpty()) {
                migrateToEncryptSharePreferences(oldSharedPreferences)
            }
        }

    }

    fun migrateToEncryptSharePreferences(oldPreference: SharedPreferences) {
        oldPreference.copyTo(mPreferences)
        // Clearing the old file after copying makes the next launch see it empty and skip
        // migration.
        oldPreference
            .edit()
            .clear()
            .apply()
    }
}
