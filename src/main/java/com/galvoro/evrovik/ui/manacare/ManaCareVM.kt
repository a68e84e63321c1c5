/*
 * Fetches the current employee's info and publishes it to the activity. getEmployeeInfo wraps the
 * data source call in a flow that emits once and hands it to the base class execute. The success
 * callback posts whatever came back, including null.
 */
package com.galvoro.evrovik.ui.manacare

import android.app.Application
import com.evrovik.entities.manacare.EmployeeInfo
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.source.MaNaCareDataSource
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

class ManaCareVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val mncDataSource: MaNaCareDataSource
) : BaseViewModel(schedulersFacade, application) {

    /**
     * Nullable because the activity treats null as no employee record and sends the user to
     * onboarding.
     */
    internal val mncEmployeeInfoLD = SingleLiveEvent<EmployeeInfo?>()

    fun getEmployeeInfo() {
        execute(
            flow {
                emit(
                    coroutineScope {
                        mncDataSource.fetchMyInfo()
                    }
                )
            },
            { info ->
                mncEmployeeInfoLD.postValue(info)
            }
        )
    }

}
