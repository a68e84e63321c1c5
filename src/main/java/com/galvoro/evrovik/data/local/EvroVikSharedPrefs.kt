/*
 * Wraps the app's default SharedPreferences in one injected singleton that keeps flags, a
 * phone-check timestamp, per-pool intro switches and a short product search history. The
 * preferences are opened lazily on first use. Each setter writes with apply(), so a value is
 * visible in memory at once and reaches disk later. Search history is stored as one Gson JSON
 * string, and every history write first reads and parses the current one.
 */
package com.galvoro.evrovik.data.local

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galvoro.evrovik.data.model.SearchHistoryProduct
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EvroVikSharedPrefs @Inject constructor(context: Context) {

    companion object {
        /**
         * Caps the history only when a new word is added; refreshing the time of an existing word
         * saves the list untrimmed.
         */
        const val MAX_SAVE_HISTORY_SEARCH = 5
        const val CHECK_BEFORE_YOU_CONTINUE = "CHECK_BEFORE_YOU_CONTINUE"
        const val HISTORY_SEARCH_PRODUCT = "HISTORY_SEARCH_PRODUCT"
        const val SHOW_EXPLORE_MANACARE = "SHOW_EXPLORE_MANACARE"
    }

    /**
     * Opened on first access rather than in the constructor, so injecting this class does not
     * touch the preferences.
     */
    val mSharedPreferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(
            context
        )
    }

    /**
     * Stays false until setShowBeforeYouContinue has run once; nothing here sets it back.
     */
    fun checkShowBeforeYouContinue(): Boolean {
        return mSharedPreferences.getBoolean(CHECK_BEFORE_YOU_CONTINUE, false)
    }

    /**
     * Returns 0 when no time has been stored yet.
     */
    fun getLastTimeExpiredCheckPhoneNumber(): Long {
        return mSharedPreferences.getLong(UserPrefConst.EXPIRED_CHECK_PHONE_NUMBER, 0)
    }

    fun setLastTimeExpiredCheckPhoneNumber(value: Long) {
        mSharedPreferences.edit().putLong(UserPrefConst.EXPIRED_CHECK_PHONE_NUMBER, value).apply()
    }

    /**
     * Defaults to true, so the explore prompt shows until it is turned off.
     */
    fun getShowExploreMaNaCare(): Boolean {
        return mSharedPreferences.getBoolean(SHOW_EXPLORE_MANACARE, true)
    }

    fun setShowExploreMaNaCare(value: Boolean) {
        mSharedPreferences.edit().putBoolean(SHOW_EXPLORE_MANACARE, value).apply()
    }

    /**
     * Missing or empty JSON gives an empty list, and so does a JSON null such as the one Gson
     * writes when setListSearchProductHistory gets null. Entries whose searchWord is null or empty
     * are left out of the result.
     */
    fun searchProductHistory(): MutableList<SearchHistoryProduct> {
        val json = mSharedPreferences.getString(HISTORY_SEARCH_PRODUCT, "")!!
        return if (json.isNotEmpty()) {
            try {
                val type = object : TypeToken<List<SearchHistoryProduct>>() {}.type
                (Gson().fromJson(json, type) ?: mutableListOf<SearchHistoryProduct>())
                    .filter { !it.searchWord.isNullOrEmpty() }
                    .toMutableList()
            } catch (e: Exception) {
                // Stored history is unreadable, so drop it
                mSharedPreferences.edit().putString(HISTORY_SEARCH_PRODUCT, "").apply()
                mutableListOf()
            }
        } else mutableListOf()
    }

    /**
     * Replaces the whole stored history and does not trim it to MAX_SAVE_HISTORY_SEARCH.
     */
    fun setListSearchProductHistory(listHistory: List<SearchHistoryProduct>?) {
        mSharedPreferences.edit().putString(HISTORY_SEARCH_PRODUCT, Gson().toJson(listHistory))
            .apply()
    }

    fun setSearchProductHistory(history: String?) {
        val historyList = searchProductHistory()
        historyList.forEachIndexed { index, searchHistoryProduct ->
            if (searchHistoryProduct.searchWord == history) {
                // A repeated search keeps its single entry and only moves it by giving it the
                // newest time.
                historyList[index].time = System.currentTimeMillis()
                // Newest first; entries without a time come before the rest
                historyList.sortWith { (_, time1), (_, time2) ->
                    when {
                        time1 == null -> -1
                        time2 == null -> 1
                        else -> time2.compareTo(time1)
                    }
                }
                mSharedPreferences.edit()
                    .putString(HISTORY_SEARCH_PRODUCT, Gson().toJson(historyList)).apply()
                // Returning here leaves forEachIndexed as well, so the add below runs only for a
                // word not already in the list.
                return
            }
        }
        // A null word is stored too, but searchProductHistory filters it out on the next read.
        historyList.add(0, SearchHistoryProduct(history, System.currentTimeMillis()))
        // With five words stored, adding a sixth gives six items, and only the first five are
        // written, so the last entry drops.
        mSharedPreferences.edit()
            .putString(
                HISTORY_SEARCH_PRODUCT,
                Gson().toJson(if (historyList.size > MAX_SAVE_HISTORY_SEARCH) historyList.subList(
                    0,
                    MAX_SAVE_HISTORY_SEARCH
                ) else historyList)
            )
            .apply()
    }

    fun setShowBeforeYouContinue() {
        mSharedPreferences.edit().putBoolean(CHECK_BEFORE_YOU_CONTINUE, true).apply()
    }

    /**
     * Each pool has its own key; a pool id of "42" uses "intro_42".
     */
    fun setShowPoolIntro(poolId: String, show: Boolean) {
        mSharedPreferences.edit().putBoolean("intro_$poolId", show).apply()
    }

    /**
     * Defaults to true for a pool id that has never been set.
     */
    fun showPoolIntro(poolId: String): Boolean =
        mSharedPreferences.getBoolean("intro_$poolId", true)
}
