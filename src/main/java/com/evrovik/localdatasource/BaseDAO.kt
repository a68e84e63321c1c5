/*
 * Declares generic Room insert operations for any entity type T, in two conflict modes. IGNORE
 * skips a row whose key already exists, and REPLACE overwrites it.
 */
package com.evrovik.localdatasource

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
interface BaseDAO<T> {
    /**
     * When the row is skipped because of a conflict, Room returns -1 instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOne(item: T): Long             // pk: row id

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(itemList: List<T>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplaceOne(item: T): Long    // pk: row id

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplaceAll(itemList: List<T>)
}
