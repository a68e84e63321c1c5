/*
 * View model for the find-and-book root screen: loadData fetches specialists through shortCallV2
 * and publishes them as adapter rows on specialistLD, and patient reads the stored patient from
 * UserPrefs each time it is accessed.
 */
package com.galvoro.evrovik.ui.home.searchv2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrovik.api.service.IamService
import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.UserPrefs
import javax.inject.Inject

class FindBookRootVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val iamService: IamService,
    private val userPrefs: UserPrefs
) : BaseViewModel(schedulersFacade, application) {
    /**
     * Has no value until loadData succeeds, and each success replaces the whole list.
     */
    internal val specialistLD = MutableLiveData<List<RowContainer<*, *>>>()

    /**
     * Starts true and is exposed only as read-only LiveData through enableAiChat.
     */
    private var _enableAiChat = MutableLiveData(true)
    internal val enableAiChat: LiveData<Boolean> = _enableAiChat

    fun loadData() {
        shortCallV2(
            iamService.specialists(),
            onSuccess = {
                specialistLD.value = it.data.map { card ->
                    RowContainer(0, card, card)
                }
            }
        )
    }

    internal val patient: IamPatient?
    get() = userPrefs.iamPatient
}
