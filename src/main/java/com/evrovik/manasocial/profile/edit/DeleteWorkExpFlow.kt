/*
 * Removes the work experience at the edited index from the current profile and submits the
 * shortened list through the view model's use case. SubmitDone is emitted only when a deletion was
 * submitted.
 */
package com.evrovik.manasocial.profile.edit

import com.evrovik.entities.manasocial.requests.UpdateProfileParam
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteWorkExpFlow(private val viewModel: UpsertWorkExpVMImpl) {

    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        if (deleteWorkExp()) {
            viewModel._event.emit(UpsertWorkEvent.SubmitDone)
        }

        // Runs whether or not anything was deleted, so the collector gets exactly one value per
        // call.
        collector.emit(Unit)
    }

    // Returns false when there is nothing to delete (not in edit mode or no stored experiences).
    private suspend fun deleteWorkExp(): Boolean {
        val input = viewModel.input.value ?: return false
        if (input !is UpsertFieldInput.EditInput) return false

        val index = input.index
        val profile = viewModel.pref.currentProfile() ?: return false
        val work = profile.descWorkExps ?: return false
        val newList = work.toMutableList().apply {
            // With three stored entries and index 1, entries 0 and 2 remain; an index outside the
            // list makes removeAt throw.
            removeAt(index)
        }
        val param = UpdateProfileParam(experiences = newList)
        viewModel.useCase.updateMyProfile(param)

        return true
    }
}
