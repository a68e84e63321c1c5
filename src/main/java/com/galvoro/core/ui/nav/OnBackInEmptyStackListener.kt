package com.galvoro.core.ui.nav

interface OnBackInEmptyStackListener {
    // TO CHECK when stack nav is empty but user still want to handled back button
    fun onBackInEmptyStack(): Boolean
}
