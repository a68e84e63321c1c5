/*
 * Loads a conversation's media in pages of 20, using the creation time of the last stored item as
 * the cursor for the next request. makeRequest reads the shared synchronized list to build that
 * cursor, then appends each page to it and updates the base class's loading and canLoadMore flags.
 */
package com.galvoro.chat.v2.ui.media

import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.consult.Media
import com.galvoro.core.pagination.AbstractPaginationHelper
import com.galvoro.date_converter.DateTimeUtils
import io.reactivex.Single
import java.util.Collections
import java.util.TimeZone

class MediaPaginationHelper(private val consultService: TeleConsultService,
                            private val convId: Int) : AbstractPaginationHelper<List<Media>>() {

    private val mediaList = Collections.synchronizedList(ArrayList<Media>())

    fun getMediaList(): List<Media> {
        return mediaList ?: emptyList()
    }

    override fun getSizeOfList(): Int {
        return mediaList.size
    }

    override fun makeRequest(currentSize: Int, pageSize: Int): Single<List<Media>> {
        // With currentSize 0, getOrNull(-1) yields null, so the first request sends no cursor.
        val lastResult = mediaList.getOrNull(currentSize - 1)
        val milis = DateTimeUtils.parse("yyyy-MM-dd'T'HH:mm:ss'Z'",
                lastResult?.createdAt, TimeZone.getTimeZone("UTC"))?.time
        // The cursor is epoch milliseconds as a BigDecimal, or null when there is no last item.
        val last = milis?.toBigDecimal()

        return consultService.getImages(convId, last, pageSize)
                .doAfterTerminate { loading = false }
                .flatMap {
                    if (currentSize == 0) {
                        // A request from size 0 is a reload, so earlier items are replaced rather
                        // than kept.
                        mediaList.clear()
                    }

                    var list = it.data

                    var limitedResultSize = list.size
                    // This check runs before the duplicate is dropped, so a full page of 20 with a
                    // repeated first item still allows more loading.
                    if (limitedResultSize < pageSize) {
                        canLoadMore = false
                    }
                    if (limitedResultSize <= 0) {
                        return@flatMap Single.just(emptyList<Media>())
                    }
                    // Page starts with the last loaded item: drop one item from the page
                    if (list[0].id == lastResult?.id) {
                        list = list.subList(1, limitedResultSize)
                    }

                    mediaList.addAll(list)

                    Single.just(list)
                }
    }

    override fun pageSize(): Int {
        return 20
    }
}
