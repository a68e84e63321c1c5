/*
 * Contract pairing a suspending logout with a synchronous wipe of local data.
 */
package com.galvoro.core.usecase

interface LogoutUseCase {
    suspend fun logout()
    fun clearLocalData()
}
