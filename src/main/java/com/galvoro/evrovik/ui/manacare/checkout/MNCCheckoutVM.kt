/*
 * Holds the state of a checkout form: the clinic, the check-in id, picked media, bill amount and
 * number text, and the service-type list with its selection. getTypeServices loads service types
 * from ManaCareService, stores them in mncServicesType and reports failures as a message in
 * _errorStatus, which errorStatus exposes read-only.
 */
package com.galvoro.evrovik.ui.manacare.checkout

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import com.evrovik.api.service.ManaCareService
import com.evrovik.entities.consult.Media
import com.evrovik.entities.manacare.MNCClinic
import com.evrovik.entities.manacare.MNCServicesType
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.mvvm.MsgUtils
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class MNCCheckoutVM @Inject constructor(application: Application,
                                        private val manaCareService: ManaCareService) : BaseViewModel(application) {
    /**
     * Neither clinicInfo nor checkInId is assigned in this class, so they stay null until set from
     * outside.
     */
    internal var clinicInfo: MNCClinic? = null
    internal var checkInId: String? = null
    internal val imagePicker = MutableStateFlow<List<Media>?>(null)
    internal val billAmount = MutableStateFlow(TextFieldValue(""))
    internal val billNumber = MutableStateFlow(TextFieldValue(""))
    /**
     * Stays null until getTypeServices stores the service's data; the list and its items are
     * nullable.
     */
    internal val mncServicesType = MutableStateFlow<List<MNCServicesType?>?>(null)
    internal val mncServicesTypeSelect = MutableStateFlow<MNCServicesType?>(null)

    val _errorStatus = MutableStateFlow<String?>(null)
    internal val errorStatus: StateFlow<String?> = _errorStatus.asStateFlow()

    fun getTypeServices(): Job = execute(
        attachLoadingState(flow {
            val list = manaCareService.getTypeService().data
            mncServicesType.update { list }
            // Emits only after the list is stored, so the single Unit marks completion.
            emit(Unit)
        }),
        error = { error ->
            _errorStatus.update { MsgUtils.getErrMessage(context(), error) }
        }
    )

}
