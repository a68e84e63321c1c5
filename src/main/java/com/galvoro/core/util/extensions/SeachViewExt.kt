/*
 * Configures a SearchView's inner text field and turns its query callbacks into a Flow.
 */
package com.galvoro.core.util.extensions

import android.util.TypedValue
import android.widget.TextView

import androidx.annotation.CheckResult
import androidx.annotation.ColorRes
import androidx.appcompat.widget.SearchView

import co.velvezo.extensions.setColorText

import com.galvoro.core.R

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

fun SearchView.fastSetup(
    textSize: Float = 16f,
    @ColorRes colorId: Int = R.color.black_1
) {
    // The !! throws if the layout has no search_src_text view; the size is applied in sp.
    findViewById<TextView>(R.id.search_src_text)!!.apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        setColorText(colorId)
    }
}


@CheckResult
@ExperimentalCoroutinesApi
fun SearchView.textQuery(): Flow<String> = callbackFlow {
    val listener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String): Boolean {
            trySend(newText)
            return true
        }

        override fun onQueryTextSubmit(query: String): Boolean {
            trySend(query)
            clearFocus()
            // true: the query has been handled by this listener
            return true
        }
    }
    setOnQueryTextListener(listener)
    awaitClose { setOnQueryTextListener(null) }
}.onStart { emit(query.toString()) }
