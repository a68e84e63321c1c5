package com.galvoro.evrovik.ui.home.homemain.v2

import com.evrovik.entities.firebase.isSupport
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.data.firebase.EnableAiChatByMarket
import com.galvoro.evrovik.data.firebase.HomeAiChatHint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Resolves whether AI chat is enabled for the patient's market and, if so, loads the
 * search hints and starts their animation.
 */
internal fun FragmentTabHomeVM.aiChatConfigFlow(): Flow<Unit> = flow {
    val idMarket = userPrefs.iamPatient?.idMarket
    val enableAiChat = firebaseCenter.fetchKeyV2(EnableAiChatByMarket).isSupport(idMarket)
    appLogger.debug("idMarket=$idMarket, enableAiChat=$enableAiChat")
    // The flag is published before any hint fetch.
    _enableAiChat.tryEmit(enableAiChat)
    // When disabled, searchHintList is left unchanged and no animation starts.
    if (enableAiChat) {
        // Missing hints become an empty list rather than null.
        searchHintList = firebaseCenter.fetchKeyV2(HomeAiChatHint) ?: emptyList()
        animateHint()
    }
    emit(Unit)
}
