/*
 * Loads one claim's details for a screen. A caller sets claimID, then calls getClaimDetails, which
 * fetches by that id on a flow with loading state attached and, on success, pushes the result into
 * claimDetails for observers.
 */
package com.galvoro.evrovik.ui.manacare.claim

import android.app.Application

import com.evrovik.api.service.ManaCareService
import com.evrovik.entities.manacare.MNCClaimDetails
import com.galvoro.compose.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class DetailClaimVM @Inject constructor(
    application: Application,
    private val manaCareService: ManaCareService
) : BaseViewModel(application) {

    /**
     * Read only when the fetch flow runs, so set it before getClaimDetails; null is passed through
     * as is.
     */
    internal var claimID: String? = null

    /**
     * Stays null until a fetch succeeds, and a null data field also stores null.
     */
    internal val claimDetails = MutableStateFlow<MNCClaimDetails?>(null)

    fun getClaimDetails() {
        flow {
            val result = manaCareService.getClaimById(this@DetailClaimVM.claimID).data
            emit(result)
        }
            .attachLoadingState()
            .execute(onSuccess = { result ->
                claimDetails.update { result }
            })
    }
}
