/*
 * Suspending source of user info whose result may be null.
 */
package com.galvoro.core.data.local

import com.galvoro.core.data.model.user.UserInfo

interface UserDataSource {
    suspend fun getUserInfo(): UserInfo?
}
