/*
 * Holds the download action for attachment pages: downloadDoc passes the document's path, name,
 * MIME type and the user's access token to DownloadUtils.downloadToExtPublicDir.
 */
package com.galvoro.chat.v2.ui.media

import android.app.Application
import co.velvezo.DownloadUtils
import com.evrovik.entities.consult.Media
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.UserPrefs

class AttachmentItemVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    val userPrefs: UserPrefs
) : BaseViewModel(schedulersFacade, application) {

    fun downloadDoc(media: Media?) {
        // A null media, such as a permission result arriving before any document was tapped, is
        // ignored.
        media ?: return
        DownloadUtils.downloadToExtPublicDir(
            DownloadUtils.Request(
                media.originalPath,
                media.name,
                media.mime,
                userPrefs.accessToken,
            ),
            context(),
        )
    }
}
