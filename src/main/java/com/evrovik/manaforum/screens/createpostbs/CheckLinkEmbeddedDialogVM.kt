/*
 * Checks a pasted link and publishes its video id and the video info fetched from forumService
 * through videoId and videoInfo, once per checkLink call inside aFlow.
 */
package com.evrovik.manaforum.screens.createpostbs

import ai.dordevik.anurasdk.output.c10.f
import com.galvoro.core.util.SchedulersFacade
import ai.dordevik.anurasdk.output.dv.a
import ai.dordevik.anurasdk.output.ow.d
import android.app.Application
import com.evrovik.api.service.ForumService
import com.evrovik.entities.youtube.YtbVideoInfo
import com.galvoro.core.mvvm.BaseViewModel

class CheckLinkEmbeddedDialogVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    val forumService: ForumService
) : BaseViewModel(schedulersFacade, application) {

    val videoInfo = f<YtbVideoInfo?>()
    val videoId = f<String>()

    fun checkLink(url: String) = aFlow {
        val id = d.c(url)
        // Without a usable link or video id the preview is cleared
        if (url.isBlank() || id.isBlank() || id.length < 11) {
            // videoId is left unchanged here, so it can still hold the id from an earlier link.
            videoInfo.postValue(null)
        } else {
            // The id is posted before the request, so it is published even if the fetch fails.
            videoId.postValue(id)
            val data = forumService.getYtbVideoInfo(a(url)).a()
            videoInfo.postValue(data)
        }
    }
}
