/*
 * Exposes one RichEditorSupport to composables, creating a fresh instance when no provider
 * supplies one.
 */
package com.galvoro.compose.common.rich_editor

import androidx.compose.runtime.staticCompositionLocalOf

val LocalRichEditorSupport = staticCompositionLocalOf { RichEditorSupport() }
