package com.evrovik.manasocial.profile.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Constructs a cold [Flow] for submitting the current form snapshot.
 *
 * @return A flow that emits once after submission completes.
 */
private fun UpsertWorkExpVMImpl.saveToRemoteFlow(): Flow<Unit> = flow {
    val data = SubmitData(
        companyName = _companyName.value,
        companyAvatar = processAvatarSource(fileService, context(), _companyAvatar.value),
        positions = _positions.value,
    )
    when (val input = _input.value) {
        is UpsertFieldInput.AddInput -> data.submitNewItem()
        is UpsertFieldInput.EditInput -> data.pushEditWorkExp(input.index)
    }
    // SubmitDone is sent only after the add or edit call returns; if that call throws, neither the
    // event nor Unit is emitted.
    emitSendEvent(UpsertWorkEvent.SubmitDone)
    emit(Unit)
}
