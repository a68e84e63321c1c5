/*
 * Loads fee data for the consult with id consultId and publishes it through LiveData for a fee
 * screen. When the held consult is not pending or accepted, getConsultPrice fetches the consult
 * and its final fee together and merges the fetched consult into the held one; otherwise it
 * requests a fee estimate. Either path ends in updateDataConsultFee, which derives the fixed-fee
 * flag, row data and practice cost from whichever of fee or estimate it receives. consultId, and
 * for row data consult as well, must be set before getConsultPrice is called.
 */
package com.galvoro.chat.v2.ui.consultfee

import android.app.Application
import androidx.lifecycle.MutableLiveData
import co.velvezo.ThreadUtils
import com.evrovik.api.graphql.GRAPH__CONSULT_FEE
import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.consult.ConsultFee
import com.evrovik.entities.consult.ConsultStatusEnum
import com.evrovik.entities.fee.hasFixedFee
import com.evrovik.entities.teleconsult.ConsultV2
import com.evrovik.entities.teleconsult.EstimateFeeConsult
import com.evrovik.entities.teleconsult.mergeWithTarget
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

class ConsultFeeVM @Inject constructor(schedulers: SchedulersFacade,
                                       application: Application,
                                       private val newConsultService: NewTeleConsultService,
                                       private val teleConsultService: TeleConsultService)
  : BaseViewModel(schedulers, application) {

  internal val getConsultFeeLV: MutableLiveData<ConsultFee> = MutableLiveData()
  internal val hasFixedFeeLD = MutableLiveData<Boolean>()
  internal val chatConsultationLD = SingleLiveEvent<ChatConsultation>()
  internal val totalInfoLD = SingleLiveEvent<TotalInfo>()
  internal val priorityQueueLD = SingleLiveEvent<String>()
  internal val practiceCost = SingleLiveEvent<BigDecimal?>()
  internal val estimateFee = SingleLiveEvent<EstimateFeeConsult?>()

  var consultId = 0
  internal var consult: ConsultV2? = null

  fun getConsultPrice() {
    // A null consult gives a null status, which is not in the array, so it takes this final-fee
    // branch.
    if (consult?.consultStatusEnum !in arrayOf(ConsultStatusEnum.PENDING, ConsultStatusEnum.ACCEPTED)) {
    val graphParam = GRAPH__CONSULT_FEE
    // Loads the consult and its fee in parallel
    flow {
      emit(coroutineScope {
        awaitAll(
            vAsync(Dispatchers.IO) { teleConsultService.getConsultById(consultId, graphParam.toConsultParams())?.data },
            vAsync(Dispatchers.IO) { newConsultService.getConsultFee(consultId).blockingGet().data })
      })
    }.execute(onSuccess = { data ->
      val consultResult = (data[0] as ConsultV2)
      val consultFee = (data[1] as ConsultFee)
      consult = consult?.mergeWithTarget(consultResult, graphParam.paramConsults)
      getConsultFeeLV.postValue(consultFee)
      ThreadUtils.onWorker { updateDataConsultFee(consultFee, null) }
    })
    } else {
      // For a pending or accepted consult only an estimate is requested, and it is passed on as
      // the sole fee source.
      flow {
        emit(coroutineScope { teleConsultService.estimateFee(consultId, null)?.data })
      }.execute(onSuccess = { data ->
        estimateFee.postValue(data)
        updateDataConsultFee(null, data)
      })
    }
  }

  private fun updateDataConsultFee(consultFee: ConsultFee?, estimateFee: EstimateFeeConsult?) {
    // The final fee takes precedence; the estimate is used only when no fee is passed, and with
    // neither the posted flag is null.
    this@ConsultFeeVM.hasFixedFeeLD.postValue(
        if (consultFee != null) {
          consultFee.hasFixedFee()
        } else {
          estimateFee?.hasFixedFee()
        })
    // Row data needs the consult, so without one nothing after the flag is posted.
    if (consult == null) return
    val tool = FeeToRowsTool(consultFee,context(), consult!!, estimateFee)
    this@ConsultFeeVM.chatConsultationLD.postValue(tool.getChatConsultation())
    this@ConsultFeeVM.totalInfoLD.postValue(tool.getTotalInfo())
    this@ConsultFeeVM.priorityQueueLD.postValue(tool.getPriorityQueue())
    // Same precedence as the flag: the fee's practice cost first, then the estimate's, else null.
    val practiceCost = consultFee?.practiceCost ?: estimateFee?.practiceCost
    this@ConsultFeeVM.practiceCost.postValue(practiceCost)
  }

}
