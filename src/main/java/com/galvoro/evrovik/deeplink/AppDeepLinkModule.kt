package com.galvoro.evrovik.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

/**
 * The module of the app's @AppDeepLink entries; its generated registry is AppDeepLinkModuleRegistry.
 */
@DeepLinkModule
class AppDeepLinkModule
