/*
 * Calls the view model's edit-mode setup with the edited index; null input or add input returns
 * without changes.
 */
package com.evrovik.manasocial.profile.edit

internal class InitEditModeBlock(private val viewModel: UpsertWorkExpVMImpl) {

    suspend fun run() {
        val input = viewModel.input.value ?: return
        if (input is UpsertFieldInput.AddInput) return
        if (input is UpsertFieldInput.EditInput) {
            viewModel.initEditMode(input.index)
        }
    }
}
