/*
 * Binds FBConst.ENABLE_AI_CHAT to the parsing it inherits from FeatureVisibilityConfigKey.
 */
package com.galvoro.evrovik.data.firebase

object EnableAiChatByMarket : FeatureVisibilityConfigKey(FBConst.ENABLE_AI_CHAT.value)
