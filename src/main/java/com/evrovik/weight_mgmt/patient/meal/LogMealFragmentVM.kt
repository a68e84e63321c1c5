/*
 * Loads a patient's logged meals page by page and turns every loaded page into one flat list in
 * logMealsSF, made of day headers each followed by that day's meal rows. It also adds and edits
 * meals, first compressing and uploading a chosen photo. Adding and editing both restart paging
 * from the first page when done, which rebuilds the list. patientId should be set before any call,
 * because the paging request reads it and every added or edited meal copies it.
 */
package com.evrovik.weight_mgmt.patient.meal

import android.app.Application
import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import com.evrovik.api.service.FileService
import com.evrovik.api.service.HealthSummaryService
import com.evrovik.entities.consult.Media
import com.evrovik.entities.vital.LogMealData
import com.evrovik.fitbit.formatKcal
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.getTextTime
import com.evrovik.weight_mgmt.dialog.DialogLogMealData
import com.evrovik.weight_mgmt.dialog.getMealTypeText
import com.evrovik.weight_mgmt.model.ItemLogMealData
import com.evrovik.weight_mgmt.model.MealTypeEnum
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.execute
import com.galvoro.compose.attachLoadingState
import com.galvoro.core.media.ImageUriReader
import com.galvoro.core.util.PhotoUtils
import com.galvoro.date_converter.toGMTCalendar
import com.galvoro.date_converter.toLocal0AM
import com.galvoro.pagination.v3.EasyHashPagination
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class LogMealFragmentVM @Inject constructor(
    application: Application,
    private val healthSummaryService: HealthSummaryService,
    private val fileService: FileService,
) : BaseViewModel(application) {

    /**
     * A null value is still passed to getAllLogMeal and copied into saved meals.
     */
    internal var patientId: Int? = null
    /**
     * Entries are keyed by their id. With limit 10, an offset of 20 asks for page 3.
     */
    private val pagingLogMeal = EasyHashPagination(
        pageSize = 10,
        getKey =  LogMealData::id,
        makeSingleRequest = { _, offset, limit ->
            // offset is converted to a 1-based page number
            healthSummaryService.getAllLogMeal(patientId, limit, offset / limit + 1).data
        }
    )

    /**
     * Stays null until the first build. Afterwards it holds day headers from getTextTime, each
     * followed by that day's ItemLogMealData rows.
     */
    internal val logMealsSF = MutableStateFlow<List<Any>?>(null)

    /**
     * Rebuilds the whole list from every page loaded so far, not only the newest page.
     */
    private fun buildDataUI() = viewModelScope.launch(coreErrorHandler) {
        withContext(Dispatchers.IO) {
            val data: MutableList<Any> = mutableListOf()
            // Sorting newest first matters because the map from mutableMapOf keeps keys in
            // first-seen order, so the days come out newest first. Entries with a null date sort
            // last.
            val logMeal = pagingLogMeal.dataList.sortedByDescending {
                it.date?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")
            }.groupByTo(mutableMapOf()) {
                // The key is the parsed calendar after toLocal0AM is called on it. Meals fall into
                // the same day only when those calendars are equal.
                it.date?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")?.apply { toLocal0AM() }// group by day
            }

            // Meals with a null date form a null group, which is skipped, so they never appear.
            logMeal.keys.forEach { group ->
                if (group != null) {
                    val calendar = group
                    data.add(
                        calendar.getTextTime(context = context())
                    )
                    val units = logMeal[calendar]
                    if (units != null) {
                        data.addAll(
                            units.sortedBy {
                                // Within a day, meals run in ascending meal-type priority. Unknown
                                // meal types get priority 0.
                                MealTypeEnum.fromValue(it.meal)?.getPriority() ?: 0
                            }.map {
                                // A null calories value becomes an empty string.
                                val calories = it.calories.takeIf { it1 -> it1 != null }?.let { calo ->
                                    "${calo.formatKcal()} ${context().getString(R.string.kcal)}"
                                } ?: ""
                                // Only the first image's originalPath is used, or null when there
                                // are no images.
                                ItemLogMealData(it.images?.firstOrNull()?.originalPath,  getMealTypeText(context(), MealTypeEnum.fromValue(it.meal)), it.note, calories, it)
                            }
                        )
                    }
                }
            }
            // Swaps in the whole new list. The loop retries until compareAndSet succeeds against
            // the value it just read.
            do {
                val before = logMealsSF.value
            } while (!logMealsSF.compareAndSet(before, data))
        }
    }

    /**
     * If the bundle gives no data or the photo cannot be decoded, nothing is posted. Unit is still
     * emitted, so the list reloads anyway.
     */
    fun addLogMeal(b: Bundle) = attachLoadingState(flow {
        val pair = DialogLogMealData.getLogMealData(b)
        if(pair != null){
            val mediaInfo = ImageUriReader(context(), pair.first).fetchMediaInfo()
            val bitmap = PhotoUtils.fixOrientation(pair.first, getApplication())
            if(bitmap != null){
                // The photo is sent as a JPEG at quality 50, named from the media info's file name
                // plus ".jpg".
                val byteData = PhotoUtils.getByteData(bitmap, Bitmap.CompressFormat.JPEG, 50)
                val requestFile: RequestBody =
                    byteData.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                val body = MultipartBody.Part.createFormData("file", "${mediaInfo.fileName}.jpg", requestFile)
                val viewType: RequestBody = "0".toRequestBody(null)
                val media = fileService.uploadFileSync(body, viewType)
                bitmap.recycle()
                // A null upload result gives an empty images list.
                val logMeal = pair.second.copy(images = listOfNotNull(media), patientId = patientId)
                healthSummaryService.addLogMeal(logMeal)
            }
        }
        emit(Unit)
    }).execute({
        fetchStartLogMeal()
    })

    /**
     * A new upload happens only for res, file or content URIs. With any other scheme, media stays
     * null and images is sent as null.
     */
    fun editLogMeal(b: Bundle) = attachLoadingState(flow {
        val pair = DialogLogMealData.getLogMealData(b)
        if(pair != null) {
            val logMealId = pair.second.id
            var media: Media? = null
            if("res" == pair.first.scheme
                || "file" == pair.first.scheme
                || "content" == pair.first.scheme) {
                val mediaInfo = ImageUriReader(context(), pair.first).fetchMediaInfo()
                val bitmap = PhotoUtils.fixOrientation(pair.first, getApplication<Application>())
                if(bitmap != null){
                    val byteData = PhotoUtils.getByteData(bitmap, Bitmap.CompressFormat.JPEG, 50)
                    val requestFile: RequestBody =
                        byteData.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    val body = MultipartBody.Part.createFormData("file", "${mediaInfo.fileName}.jpg", requestFile)
                    val viewType: RequestBody = "0".toRequestBody(null)
                    bitmap.recycle()
                    media = fileService.uploadFileSync(body, viewType)
                } else {
                    // A decode failure ends the flow without calling editLogMeal.
                    emit(Unit)
                    return@flow
                }
            }
            // The id is cleared from the body because it is passed separately as logMealId.
            var logMeal = pair.second.copy(id = null,
                images = media?.let { listOf(it) }, patientId = patientId)
            healthSummaryService.editLogMeal(logMealId = logMealId, logMealData = logMeal)
        }
        emit(Unit)
    }).execute({
        fetchStartLogMeal()
    })

    /**
     * Restarts paging from the first page. The second block passed to execute swaps in an empty
     * list.
     */
    fun fetchStartLogMeal() = attachLoadingState(flow {
        emit(pagingLogMeal.callFromStart())
    }).execute({
        buildDataUI()
    }, {
        do {
            val before = logMealsSF.value
        } while (!logMealsSF.compareAndSet(before, listOf()))
    })

    /**
     * When callNextPage returns null, nothing is executed or rebuilt.
     */
    fun loadMoreLogMeal() {
        pagingLogMeal.callNextPage()?.run {
            execute({
                buildDataUI()
            })
        }
    }
}
