/*
 * Holds the five rating options for the app-review screen, tracks which one is selected and sends
 * feedback for one consult. createDataRate must run first: it posts the rows that onClickItemRate
 * later reads and edits in place by position. Each click then posts the clicked position to
 * notifyData.
 */
package com.galvoro.chat.v2.ui.review

import android.app.Application
import com.evrovik.entities.common.ObjectItem
import com.galvoro.chat.v2.model.Feedback
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.remote.NewTeleConsultService

class RateAppVm(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val teleConsultService: NewTeleConsultService
) : BaseViewModel(schedulersFacade, application) {

    /**
     * Must be set before setFeedback; while it is null, no request is made.
     */
    internal var consultId: Int? = null
    internal val displayDataRate = RowsLiveData()
    internal val notifyData = SingleLiveEvent<Any?>()
    internal val feedback = SingleLiveEvent<Any?>()

    private var indexItemClicked: Int? = null

    fun createDataRate() {
        // Each row's position equals its companion constant, from TERRIBLE at 0 to GREAT at 4, and
        // the icon choice in onClickItemRate relies on this.
        val listRateApp = mutableListOf(
            RateApp(R.drawable.ic_rate_terrible_unselect, R.string.rate_Terrible, false),
            RateApp(R.drawable.ic_rate_bad_unselect, R.string.rate_Bad, false),
            RateApp(R.drawable.ic_rate_okay_unselect, R.string.rate_Okay, false),
            RateApp(R.drawable.ic_rate_good_unselect, R.string.rate_Good, false),
            RateApp(R.drawable.ic_rate_great_unselect, R.string.rate_Great, false)
        )
        listRateApp.map {
            RowContainer(0, it, it)
        }.also {
            displayDataRate.postValue(it)
        }
    }

    fun onClickItemRate(adapterPosition: Int) {
        // On the first click this makes the old index equal the new one, so the deselect branch
        // below is skipped.
        if (indexItemClicked == null) indexItemClicked = adapterPosition
        // Deselect the previously chosen item before selecting the new one
        indexItemClicked?.apply {
            if (indexItemClicked != adapterPosition) {
                val objectItem = displayDataRate.value?.get(indexItemClicked!!)?.displayObject
                (objectItem as? RateApp)?.also {
                     it.selected = false
                    it.icon =  when (indexItemClicked) {
                        GOOD -> R.drawable.ic_rate_good_unselect
                        BAD -> R.drawable.ic_rate_bad_unselect
                        GREAT -> R.drawable.ic_rate_great_unselect
                        OKAY -> R.drawable.ic_rate_okay_unselect
                        else -> R.drawable.ic_rate_terrible_unselect
                    }
                } ?: return
            }
        }

        // The list is not posted again, so observers learn of the change only through notifyData.
        // Example: selecting 3 and then 1 sets row 3 to the good unselected icon and row 1 to the
        // bad selected icon, then posts 1.
        val objectItem = displayDataRate.value?.get(adapterPosition)?.displayObject
        (objectItem as? RateApp)?.also {
            it.selected = true
            it.icon = when(adapterPosition) {
                GOOD -> R.drawable.ic_rate_good_selected
                BAD -> R.drawable.ic_rate_bad_selected
                GREAT -> R.drawable.ic_rate_great_selected
                OKAY -> R.drawable.ic_rate_okay_selected
                else -> R.drawable.ic_rate_terrible_selected
            }
        } ?: return
        indexItemClicked = adapterPosition
        notifyData.postValue(adapterPosition)
    }

    fun setFeedback(feedback: Feedback) {
        consultId ?: return
        // The request's result is posted to the feedback event only on success.
        shortCallV2(teleConsultService.setFeedback(consultId!!, feedback), onSuccess = {
            this.feedback.postValue(it)
        })
    }

    companion object {
        const val TERRIBLE = 0
        const val BAD = 1
        const val OKAY = 2
        const val GOOD = 3
        const val GREAT = 4
    }
}
