/*
 * Calls the render method registered for a row's view type by reflection, building its arguments
 * from the scopes, index and row data it is given.
 */
package com.galvoro.compose.lazy

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer

import java.lang.reflect.Method

class ItemRenderMap<T>(val executor: T, val methodMap: Map<Int, Method>) {
    fun run(composer: Composer,
            lazyScope: LazyItemScope? = null,
            columnScope: ColumnScope? = null ,
            index: Int,
            row: RowItem<*>,
            lazyGridItemScope: LazyGridItemScope? = null) {
        // A view type with no registered method throws IllegalArgumentException.
        val method =
            methodMap[row.viewType] ?: throw IllegalArgumentException("No method found for item type ${row.viewType}")
        val parameterTypes = method.parameterTypes
        val params = mutableListOf<Any?>()
        // Leading parameters are matched in this fixed order: LazyItemScope, ColumnScope,
        // LazyGridItemScope, then an Int index; each one present takes its argument, and the row
        // data always follows. For example, (LazyItemScope, Int, data, Composer, Int) gets
        // lazyScope, index, data, composer, 0.
        val iterator = parameterTypes.toMutableList().iterator()
        var current = iterator.next()
        if(current == LazyItemScope::class.java){
            params.add(lazyScope)
            current = iterator.next()
        }
        if(current == ColumnScope::class.java){
            params.add(columnScope)
            current = iterator.next()
        }
        if(current == LazyGridItemScope::class.java){
            params.add(lazyGridItemScope)
            current = iterator.next()
        }
        if(current == Integer.TYPE){
            params.add(index)
            iterator.next()
        }
        params.add(row.data)
        // Composable methods take a Composer and an Int of change flags after their own
        // parameters; 0 is passed for the flags.
        method.invoke(
            executor, *(params + composer + 0).toTypedArray(),
        )

    }
}
