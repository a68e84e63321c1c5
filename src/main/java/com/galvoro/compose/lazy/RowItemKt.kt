/*
 * Creates state flows that start with an empty immutable row list, one for rows of any data type
 * and one typed to R.
 */
@file:JvmName("RowItemKt")

package com.galvoro.compose.lazy

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow

fun emptyRowsState() = MutableStateFlow<ImmutableList<RowItem<*>>>(persistentListOf<RowItem<*>>())
fun<R> emptyTypeRowsState() = MutableStateFlow<ImmutableList<RowItem<R>>>(persistentListOf<RowItem<R>>())
