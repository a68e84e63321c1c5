/*
 * Maps list items in order with a suspend function, keeping meta and pagination.
 */
@file:JvmName("ObjListKt")

package com.evrovik.entities.common.kxserial

suspend fun <T, R> ObjList<T>.transformS(transform: suspend (T) -> R): ObjList<R> =
    ObjList(data.map { transform(it) }, meta, pagination)
