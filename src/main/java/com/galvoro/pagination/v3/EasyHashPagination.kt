/*
 * Deprecated keyed-map pagination that only forwards its constructor arguments to the base class.
 */
package com.galvoro.pagination.v3

@Deprecated("Migrate to EasyIdPagination if possible")
class EasyHashPagination<K, T>(
    pageSize: Int,
    getKey: (T) -> K,
    makeSingleRequest: suspend (List<T>, Int, Int) -> List<T>,
) : BaseHashPagination<K, T>(pageSize, getKey, makeSingleRequest)
