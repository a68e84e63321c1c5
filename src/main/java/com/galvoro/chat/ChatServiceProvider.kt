package com.galvoro.chat

import com.evrovik.api.service.FileService
import com.galvoro.chat.data.remote.DoctorEmcService
import com.galvoro.core.data.PreConfigApi

/**
 * These are components that directly come from the consumer of this library.
 */
interface ChatServiceProvider {
    /**
     * Implementers decide whether each call returns a new or a shared service instance.
     */
    fun provideDoctorEMCService(): DoctorEmcService

    fun provideFileService(): FileService

    fun providePreConfigApi(): PreConfigApi
}
