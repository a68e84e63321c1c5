package com.evrovik.manasocial.profile

import kotlinx.coroutines.flow.FlowCollector

/**
 * Toggles the DrNetwork favorite flag for the current profile and emits once done.
 */
public suspend fun SocialProfileVMImpl.toggleDrNetworkFavoriteFlow(collector: FlowCollector<Unit>) {
    // A null isFavorite value passes true; without an id nothing changes.
    _doctorInfo.value?.id?.let { id ->
        doctorActionProvider.changeFavorite(doctorActionProvider.isFavorite.value == null, id)
    }
    // Emitted even when no id was loaded.
    collector.emit(Unit)
}
