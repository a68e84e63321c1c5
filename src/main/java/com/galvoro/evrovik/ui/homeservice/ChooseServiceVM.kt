/*
 * Loads home services from remote config as list rows. Construction starts a fetch, and fetch can
 * be rerun to reload; each run parses the home_care_config JSON into HomeService objects and posts
 * one row per service to listHomeServiceLD.
 */
package com.galvoro.evrovik.ui.homeservice

import android.app.Application
import com.google.gson.reflect.TypeToken
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.firebase.remoteconfig.FirebaseConfigUseCase
import com.galvoro.json.toType
import kotlinx.coroutines.Job

class ChooseServiceVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val firebaseConfigUseCase: FirebaseConfigUseCase
) :
    BaseViewModel(schedulersFacade, application) {

    internal val listHomeServiceLD = RowsLiveData()

    init {
        fetch()
    }

    fun fetch(): Job {
        return runAPI(block = {
            val config = firebaseConfigUseCase.fetch()
            val listApiCountry = config.getString("home_care_config")
            val token = object : TypeToken<List<HomeService>>() {}.type
            val listData = listApiCountry.toType<List<HomeService>>(token)
            val listMapData = listData?.map {
                // Each row gets 0 first and the same service twice; if parsing yields null, null
                // is posted, not an empty list.
                RowContainer(
                    0,
                    it,
                    it
                )
            }

            listHomeServiceLD.postValue(listMapData?.let { ArrayList(it) })
        })
    }
}
