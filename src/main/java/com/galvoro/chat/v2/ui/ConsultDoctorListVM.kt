/*
 * Keeps the doctor list for the list screen and turns it into adapter rows published on doctorsLV.
 */
package com.galvoro.chat.v2.ui

import android.app.Application

import androidx.lifecycle.MutableLiveData

import co.velvezo.ThreadUtils

import com.evrovik.entities.consult.DoctorInfoNewChat
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade

class ConsultDoctorListVM(
    schedulersFacade: SchedulersFacade,
    application: Application)
    : BaseViewModel(schedulersFacade, application) {

    /**
     * The raw list is kept so the fragment can save it in its instance state.
     */
    internal var doctors : List<DoctorInfoNewChat>? = null

    internal val doctorsLV = MutableLiveData<List<RowContainer<*, *>>>()

    // Stores the doctors and builds the adapter rows off the main thread
    fun setDoctors(doctors: List<DoctorInfoNewChat>?) {
        this.doctors = doctors
        ThreadUtils.onWorker {
            val mList = mutableListOf<RowContainer<*, *>>()
            // A null list still posts an empty row list, which clears the adapter.
            if (doctors != null) {
                for (doc in doctors)
                    // Type 0 matches the fragment's registration, and the doctor fills both row
                    // slots.
                    mList.add(RowContainer(0, doc, doc))
            }
            // postValue is used because this block runs on a worker thread.
            doctorsLV.postValue(mList)
        }
    }
}
