/*
 * Declares a keyed lookup that returns a pair of two typed results chosen by DSSource. The key and
 * either side of the pair may be null.
 */
package com.evrovik.localdatasource

interface IDataSource<R, L, K> {
    suspend fun getItem(source: DSSource, key: K?): Pair<R?, L?>
}
