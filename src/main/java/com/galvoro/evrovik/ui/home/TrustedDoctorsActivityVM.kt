/*
 * Fetches one company's details for companyId from IamService and posts the result, or null on
 * failure, to companyInfo.
 */
package com.galvoro.evrovik.ui.home

import android.app.Application
import com.evrovik.api.service.IamService
import com.evrovik.entities.company.Company
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

class TrustedDoctorsActivityVM @Inject constructor(schedulersFacade: SchedulersFacade, application: Application,
                                                   private val iamService: IamService
) :
    BaseViewModel(schedulersFacade, application) {

    internal val companyInfo = SingleLiveEvent<Company>()
    /**
     * Read only when getCompanyInfo runs, so set it first; null is passed on unchanged.
     */
    internal var companyId:Int? = null

    fun getCompanyInfo() {
        val trustedDoctorsInfoObservable = flow {
            emit( coroutineScope { iamService.getCompanyInfo(companyId).data } )
        }
        trustedDoctorsInfoObservable.execute({ result ->
            companyInfo.postValue(result)
        }, {
            // On failure observers get null instead of an error, so they must handle a missing
            // company.
            companyInfo.postValue(null)
        })
    }
}
