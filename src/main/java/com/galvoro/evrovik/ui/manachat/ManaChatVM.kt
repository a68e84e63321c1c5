/*
 * Owns a paged conversation group data source and registers it with the pubsub listener manager
 * for incoming messages, with this view model passed as owner. getConvGroups reloads from the
 * start via runAPI; loadMore fetches the following page.
 */
package com.galvoro.evrovik.ui.manachat

import android.app.Application
import com.evrovik.api.service.TeleConsultService
import com.galvoro.chatv2.pubsub.IPubsubClient
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade

class ManaChatVM(
    schedulersFacade: SchedulersFacade, application: Application,
    pubsubClient: IPubsubClient,
    consultService: TeleConsultService
) : BaseViewModel(schedulersFacade, application) {


    val dataSource = ConvGroupDataSource(consultService)
    init {
        pubsubClient.listenerManager.observeMessage(this,dataSource)
    }

    fun getConvGroups() {
        runAPI(block = {
            dataSource.callFromStart()
        })
    }

    fun loadMore() {
        // Null means there is no next page to fetch, so nothing runs; otherwise the call executes
        // directly, outside runAPI.
        val nextCall = dataSource.callNextPage()
        if (nextCall != null) {
            nextCall.execute()
        }
    }

}
