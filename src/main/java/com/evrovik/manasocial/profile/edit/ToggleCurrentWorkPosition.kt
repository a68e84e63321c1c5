package com.evrovik.manasocial.profile.edit

/**
 * Toggles the current-work flag for a position.
 *
 * @param index Zero-based index of the target position.
 */
private fun UpsertWorkExpVMImpl.toggleCurrentWorkPosition(index: Int) {
    // The index goes to updatePosition unchanged, so it must address an existing position.
    updatePosition(
        position = index,
        updater = toggleCurrentWorkUpdater,
    )
}
