/*
 * Backs a searchable multi-select list. Subclasses load Parcelable items and supply keys, matching
 * and display mapping, while this class keeps the loaded items and the selected keys. Each search,
 * toggle or load rebuilds the items flow from those two collections.
 */
package com.evrovik.manasocial.filter_bs

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.Debounce
import co.velvezo.coroutines.debounce
import co.velvezo.extensions.toArrayList
import com.galvoro.compose.BaseViewModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow

abstract class FilterBSVM(application: Application) : BaseViewModel(application) {
    /**
     * May hold keys from preSelected that were never loaded; getListSelected skips those through
     * mapNotNull.
     */
    private val _selectedItems = LinkedHashSet<Any>()
    /**
     * Keyed by getItemKey, so for duplicate keys only the last item is kept; insertion order sets
     * display order.
     */
    private var originalItems = LinkedHashMap<Any, Parcelable>()

    private val _items = MutableStateFlow(emptyList<FilterItem>())
    internal val items: StateFlow<List<FilterItem>> = _items.asStateFlow()

    // Rebuilds the list 400 ms after the last search input
    private val debounceSearch: Debounce<String> = debounce(400L, viewModelScope) {
        buildListItems()
    }

    abstract fun isMatchQuery(item: Any, query: String): Boolean

    abstract fun getItemKey(item: Any): String

    abstract fun loadData(): Deferred<List<Parcelable>>

    fun onSearchChange(query: String) {
        debounceSearch(query)
    }

    abstract fun getDisplayItem(item: Any): FilterItem

    private fun buildListItems() {
        // Reads the latest query instead of taking one, so toggles and loads keep the current
        // search; before any search, all items show.
        val query = debounceSearch.lastValue()?.trim() ?: ""
        val matchedItems = if (query.isEmpty()) {
            originalItems
        } else {
            originalItems.filter { (_, item) -> isMatchQuery(item, query) }
        }
        // The map key and current selection replace whatever getDisplayItem set for key and
        // isSelected.
        _items.value = matchedItems.map { (key, item) ->
            getDisplayItem(item).copy(
                key = key,
                isSelected = _selectedItems.contains(key)
            )
        }
    }

    /**
     * Toggles by key: the first tap adds the key and the rebuild marks the row selected, and a
     * second tap removes it.
     */
    fun selectItem(item: FilterItem) {
        if (_selectedItems.contains(item.key)) {
            _selectedItems.remove(item.key)
        } else {
            _selectedItems.add(item.key)
        }
        buildListItems()
    }

    /**
     * Does not rebuild, so the marks appear only on the next rebuild, such as the one fetchData
     * does.
     */
    fun preSelected(items: ArrayList<out Parcelable>) {
        _selectedItems.addAll(items.map { item -> getItemKey(item) })
    }

    fun getListSelected(): ArrayList<Parcelable> {
        val list = _selectedItems.mapNotNull { key -> originalItems[key] }
        return list.toArrayList()
    }

    fun fetchData(): Job =
        flow {
            val data = loadData().await()
            // Replaces every earlier item, while selected keys survive the reload.
            originalItems.clear()
            originalItems.putAll(data.associateBy { item -> getItemKey(item) })
            buildListItems()
            emit(Unit)
        }.execute(withLoading = true)
}
