/*
 * Holds the typed join code and sends it to the ManaCare service, exposing the returned company
 * response or a failure flag as state flows for the UI to observe.
 */
package com.galvoro.evrovik.ui.manacare.onboard

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import com.evrovik.api.service.ManaCareService
import com.evrovik.entities.manacare.JoinACompany
import com.evrovik.entities.manacare.JoinCompanyRp
import com.galvoro.compose.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

@HiltViewModel
class OnBoardingManaCareVM @Inject constructor(
    application: Application,
    private val manaCareService: ManaCareService
) : BaseViewModel(application) {

    internal val code = MutableStateFlow(TextFieldValue(""))

    internal val errorCode = MutableStateFlow(false)

    internal val joinCompany = MutableStateFlow<JoinCompanyRp?>(null)

    /**
     * Trims surrounding spaces from the field text before building the request; the response's
     * data goes to joinCompany on success, while any failure sets errorCode.
     */
    fun joinCompany() = execute(flow {
        val joinACompanyRq = JoinACompany(
            code = code.value.text.trim()
        )
        emit(manaCareService.joinACompany(joinACompanyRq).data)
    }, {
        joinCompany.value = it
    }, {
        errorCode.value = true
    })
}
