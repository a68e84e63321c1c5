/*
 * Cancels teleconsults and handles cancellation reasons, using RxJava Singles. A consult is sent
 * to the server only if it has an id and PENDING status. On success, the updated consult is posted
 * on the default EventBus and then returned with a true flag. Fetching and sending reasons are
 * plain calls passed through to the service.
 */
package com.galvoro.evrovik.usecase

import com.evrovik.entities.consult.ConsultStatusEnum
import com.evrovik.entities.teleconsult.ConsultV2
import com.galvoro.chat.v2.event.EventBusUpdateConsult
import com.galvoro.chat.v2.model.CancelReason
import com.galvoro.core.rx.Consumer2
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import io.reactivex.Single
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus

class ConsultUseCase(
    private val userPrefs: UserPrefs,
    private val consultService: NewTeleConsultService
) {

    companion object {
        /**
         * A null consult counts as not cancelable.
         */
        fun isConsultCancelable(consult: ConsultV2?): Boolean = consult?.let {
            it.consultStatusEnum === ConsultStatusEnum.PENDING
        } ?: false
    }

    fun cancelConsult(consult: ConsultV2?): Single<Consumer2<Boolean, ConsultV2?>> {
        val consultId = consult?.id
        // If either check fails, no request is made and the given consult comes back with false.
        return if (consultId != null && isConsultCancelable(consult)) {
            consultService.cancelConsultV2(consultId).map {
                val newConsult = it.data
                // Posted inside map, so the event fires only after the cancel call succeeds.
                EventBus.getDefault().post(
                    EventBusUpdateConsult(
                        newConsult,
                        newConsult.conversation
                    )
                )
                // t1 tells whether the cancel happened; t2 holds the server's updated consult.
                Consumer2(t1 = true, t2 = newConsult)
            }
        } else Single.just(Consumer2(false, consult))
    }

    fun getCancelReasons(): Single<List<CancelReason>> {
        // Returns only the data list from the response.
        return consultService.getCancelReasons().map { it.data }
    }

    fun sendCancelReason(consultId: Int, reason: CancelReason): Single<ResponseBody> {
        return consultService.updateCancelReason(consultId = consultId, reason = reason)
    }

}
