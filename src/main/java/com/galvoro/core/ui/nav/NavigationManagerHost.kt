package com.galvoro.core.ui.nav

/**
 * Lets its holder hand out the NavigationManager for child pages.
 */
interface NavigationManagerHost {
    fun provideChildNav(): NavigationManager
}
