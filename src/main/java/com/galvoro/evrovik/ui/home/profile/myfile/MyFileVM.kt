/*
 * Loads the user's files through a paginator and turns them into display rows for a list. Creating
 * the view model starts the first load. getListFiles reloads from the first page, and
 * loadMoreFiles requests the next page. Each reports progress on its own status LiveData and, on
 * success, rebuilds every row from the paginator's dataList.
 */
package com.galvoro.evrovik.ui.home.profile.myfile

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evrovik.api.service.FileService
import com.evrovik.entities.file.ExtFileInfo
import com.evrovik.entities.file.TagFile
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.mvvm.Status
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toDate
import com.galvoro.evrovik.R
import com.galvoro.pagination.v3.EasyHashPagination
import java.util.TimeZone
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

class MyFileVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val fileService: FileService,
) : BaseViewModel(
    schedulersFacade = schedulersFacade,
    application = application
) {
    // Offset and page size are mapped to the 1-based page number of the API
    private val filesPagination =
        EasyHashPagination(PAGE_SIZE, getKey = { it.id }, makeSingleRequest = { _, start, limit ->
            fileService.getMyFiles(start / limit + 1, limit)?.data.orEmpty()
        })

    internal val listRowFiles = RowsLiveData()

    internal val swipeLoadingLD = MutableLiveData<Status>()

    init {
        // The first load reports progress on the base class's loadingLV, not on swipeLoadingLD.
        getListFiles(loadingLD = loadingLV)
    }
    private fun buildRows() {
        // postValue lets this run from a background success callback, and it replaces the whole
        // list rather than appending to it.
        listRowFiles.postValue(
            filesPagination.dataList.mapIndexed { _: Int, itemData: ExtFileInfo ->
                RowContainer(
                    viewType = 0,
                    original = itemData,
                    displayObject = MyFileShow(
                        title = itemData.comment.orEmpty(),
                        time = itemData.createdAt?.toDate(
                            "yyyy-MM-dd'T'HH:mm:ss'Z'",
                            TimeZone.getTimeZone("UTC")
                        )?.formatAs("MMM dd, yyyy · HH:mm").orEmpty(),
                        icon = TagFile.findByCode(itemData.tags?.firstOrNull()).let {
                            // Only the first tag picks the icon; any tag not matched below yields
                            // 0 instead of a drawable id.
                            when (it) {
                                // Both memo kinds share one icon.
                                TagFile.MEMO, TagFile.REFERRAL_MEMO -> {
                                    R.drawable.ic_memo_w35
                                }
                                TagFile.MC -> {
                                    R.drawable.ic_prescription_w35
                                }
                                TagFile.QUEST_LAB -> {
                                    R.drawable.ic_file_quest_lab
                                }
                                else -> {
                                    0
                                }
                            }
                        },

                    )
                )
            }
        )
    }

    fun getListFiles(
        loadingLD: MutableLiveData<Status>
    ) {
        // The callFromStart suspend call runs inside the flow, so the status in loadingLD follows
        // the request, and rows are rebuilt only after it succeeds.
        flow { emit(coroutineScope { filesPagination.callFromStart() }) }.attachLoading(loadingLD).execute(
            onSuccess = {
                buildRows()
            }
        )
    }

    fun loadMoreFiles() {
        // When callNextPage returns null, no request runs and swipeLoadingLD is left unchanged.
        filesPagination.callNextPage()?.let {
            it.attachLoading(swipeLoadingLD).execute(
                onSuccess = {
                    buildRows()
                }
            )
        }
    }

    companion object {
        /**
         * This is also the limit, so offset 40 maps to API page 40 / 20 + 1 = 3.
         */
        const val PAGE_SIZE = 20
    }
}
