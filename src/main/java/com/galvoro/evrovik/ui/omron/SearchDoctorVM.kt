/*
 * Debounces doctor search keywords and loads pages of nearby doctors, adding to the list when the
 * same keyword is searched again. searchDoctor filters keywords and feeds the subject. The init
 * subscription then waits for 400 ms of quiet, works out the page from how many doctors are
 * already loaded, fetches it, merges it without duplicates and posts it to searchDoctorsLD.
 * results holds the last published keyword and list, which both the page calculation and the merge
 * read. clearSearch resets it so the next search starts again at page 1.
 */
package com.galvoro.evrovik.ui.omron

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.ui.omron.model.DoctorsResult
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber

class SearchDoctorVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val dataManager: DataManager
) : BaseViewModel(schedulersFacade, application) {

    private val limit = 20
    private var offset = 0
    private var searchPublishSubject: PublishSubject<String> = PublishSubject.create()
    private var results = DoctorsResult("", arrayListOf())
    @Volatile
    private var latestRequestId = 0
    internal val searchDoctorsLD = MutableLiveData<DoctorsResult>()

    init {
        addDisposable(
            searchPublishSubject
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe({ keyword ->

                    offset = if (results.keyword == keyword) results.data.size else 0
                    // Offset 40 with limit 20 gives page 3. A partial count such as 25 gives page
                    // 2 again, and the merge drops the doctors already present.
                    val page = offset / limit + 1
                    val requestApi = dataManager.getNearby(page, limit, keyword.toString())
                    // Each emission takes a new id before its request starts, so only the most
                    // recently started request can publish.
                    val requestId = ++latestRequestId
                    shortCallV2(requestApi.flatMap { doctors ->
                        // Same keyword: append the new page to the loaded list, skipping doctors already present
                        val list = if (results.keyword == keyword) results.data.toMutableList() else arrayListOf()
                        for (doctor in doctors) {
                            // The list also holds doctors added earlier in this loop, so repeats
                            // within one page are dropped too.
                            val duplicateDoctor = list.count { it.id == doctor.id } > 0
                            if (!duplicateDoctor) list.add(doctor)
                        }
                        Single.just(list)
                    }, { doctors ->
                        // A response from a request that a later one has replaced is ignored.
                        if (requestId != latestRequestId) return@shortCallV2
                        val doctorsResult = DoctorsResult(keyword.toString(), doctors)
                        results = doctorsResult
                        searchDoctorsLD.postValue(doctorsResult)
                    })

                }, { error -> Timber.e(error) })
        )
    }

    fun clearSearch() {
        results = DoctorsResult("", arrayListOf())
    }

    fun searchDoctor(searchKeyword: String) {
        // Keywords shorter than 2 characters are ignored. Sending the same keyword again requests
        // its next page.
        if (!TextUtils.isEmpty(searchKeyword) && searchKeyword.length >= 2) searchPublishSubject.onNext(
            searchKeyword
        )
    }
}
