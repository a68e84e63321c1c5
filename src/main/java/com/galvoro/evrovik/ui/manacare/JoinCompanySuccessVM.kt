/*
 * Loads the current user's employee info and exposes it as a state flow for a screen to observe.
 * getEmployeeInfo wraps the data source fetch in a one-shot flow and hands it to the base class's
 * execute, whose success callback stores the result.
 */
package com.galvoro.evrovik.ui.manacare

import android.app.Application
import com.evrovik.entities.manacare.EmployeeInfo
import com.galvoro.compose.BaseViewModel
import com.galvoro.evrovik.data.source.MaNaCareDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class JoinCompanySuccessVM @Inject constructor(application: Application, private val mncDataSource: MaNaCareDataSource) : BaseViewModel(application) {
     /**
      * Starts as null, so observers see no info until the fetch succeeds and replaces it.
      */
     internal val mncEmployeeInfoLD = MutableStateFlow<EmployeeInfo?>(null)

    fun getEmployeeInfo() {
        execute(flow { emit(mncDataSource.fetchMyInfo()) }, success = { info ->
            mncEmployeeInfoLD.update { info }
        })
    }
}
