/*
 * Builds the single-instance data layer: one AppDB, the DAOs taken from it, and data sources for
 * consult chats, support chats and ManaCare. The chat data sources each pair a pagination helper
 * with the matching remote service. Every provider is @Singleton, so each object is created once
 * per component.
 */
package com.galvoro.evrovik.injection.module

import android.content.Context

import com.evrovik.api.service.ManaCareService
import com.evrovik.api.service.TeleConsultService
import com.galvoro.alert.fcm.notification.LocalNotiDAO
import com.galvoro.alert.fcm.notification.NotiTagDAO
import com.galvoro.chat.v2.ui.consult.ConsultDataSourceV2
import com.galvoro.chat.v2.ui.consult.ConsultPagination
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.local.room.AppDB
import com.galvoro.evrovik.data.source.MaNaCareDataSource
import com.galvoro.evrovik.ui.personalcare.support.ChatSupportDataSource
import com.galvoro.evrovik.ui.personalcare.support.ConversationSupportPagination

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DataSourceModule {
    @Provides
    @Singleton
    fun providesAppDB(
        context: Context
    ): AppDB = AppDB.getInstance(context)

    @Provides
    @Singleton
    fun provideLocalNotiDAO(appDB: AppDB): LocalNotiDAO = appDB.localNotiDAO()

    @Provides
    @Singleton
    fun provideNotiTagDAO(appDB: AppDB): NotiTagDAO = appDB.notiTagDAO()

    @Provides
    @Singleton
    fun provideCustomerSupportDataSource(
        userPrefs: UserPrefs,
        teleConsultService: TeleConsultService
    ): ChatSupportDataSource {
        val pagination = ConversationSupportPagination(teleConsultService)
        return ChatSupportDataSource(pagination, teleConsultService)
    }

    @Provides
    @Singleton
    fun providesConsultDataSourceV2(
        userPrefs: UserPrefs,
        teleConsultService: TeleConsultService
    ): ConsultDataSourceV2 {
        // patientId is passed as a lambda, so ConsultPagination reads the current value each time
        // it calls it, not the id at creation time. A value changed in userPrefs after this
        // singleton is built is still seen.
        val pagination = ConsultPagination({ userPrefs.patientId }, teleConsultService)
        return ConsultDataSourceV2(pagination, teleConsultService)
    }

    @Provides
    @Singleton
    fun providesMaNaCareDataSource(manaCareService: ManaCareService): MaNaCareDataSource =
        MaNaCareDataSource(manaCareService)
}
