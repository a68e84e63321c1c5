/*
 * Drives the first order step by holding the ids of deselected medicines, asking the prescription
 * service for the total price of the rest, then rebuilding the header and medicine rows. initData
 * and selectMedicine both run fetchPrice through runAPI and call buildRows on success, so price
 * and rows refresh after each change. infoToStep1 must be set first; while it is null the list is
 * empty and a zero total is posted.
 */
package com.galvoro.chat.ui.prescription

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evrovik.entities.consult.Medicine
import com.galvoro.chat.ui.prescription.data.InfoToConfirm
import com.galvoro.chat.ui.prescription.data.ListMedicineIds
import com.galvoro.chat.ui.prescription.data.RpTotalPrice
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.core.util.extensions.toggleItem
import com.galvoro.evrovik.data.remote.PrescriptionService
import java.math.BigDecimal
import javax.inject.Inject

class OrderStep1VM @Inject constructor(
  schedulersFacade: SchedulersFacade,
  application: Application,
  private val prescriptionService: PrescriptionService
) : BaseViewModel(schedulersFacade, application) {

  internal val rowsLD = RowsLiveData()

  internal val totalPriceLD = MutableLiveData<RpTotalPrice>()

  // ids of the medicines the user has deselected
  private val unSelectedPosSet = mutableSetOf<String>()

  internal var infoToStep1: InfoToConfirm? = null

  internal val inputValidLD = MutableLiveData<Boolean>()

  fun initData() {
    runAPI(block = {
      fetchPrice()
    }, onSuccess = {
      buildRows()
    })
  }

  fun buildRows() {
    runInScope {
      val rows = mutableListOf<RowContainer<*, *>>()
      val header = RowContainer(TYPE_HEADER, "", "")
      rows.add(header)
      val listMedicines = infoToStep1?.listMedicines.orEmpty()
      val medicinesRow = listMedicines.map {
        // A medicine is shown selected unless its id is in the deselected set.
        val select = it?.id !in unSelectedPosSet
        val medicine = SelectMedicine(select, it, false)
        RowContainer(TYPE_MEDICINE, it, medicine)
      }
      rows.addAll(medicinesRow)
      rowsLD.postValue(rows)
      // Input is valid only while some medicine stays selected, e.g. 3 medicines with 3 deselected
      // ids gives 3 < 3, which is false.
      inputValidLD.postValue(listMedicines.isNotEmpty() && unSelectedPosSet.size < listMedicines.size)
    }
  }

  private suspend fun fetchPrice() {
    val prescriptionId = infoToStep1?.prescriptionId
    val selectedMedsId = infoToStep1?.listMedicines?.filter { it?.id !in unSelectedPosSet }?.mapNotNull { it?.id }.orEmpty()
    // With nothing selected no request is sent, and a zero total in the step's currency is posted
    // instead.
    if (selectedMedsId.isEmpty()) {
      val priceEmpty = RpTotalPrice().copy(total = BigDecimal.ZERO, currency = infoToStep1?.currency)
      totalPriceLD.postValue(priceEmpty)
      return
    }
    val body = ListMedicineIds(selectedMedsId)
    // The response's data field is posted as the total, and it may be null.
    val orderId = prescriptionService.createTotalPrice(prescriptionId, body)?.data
    totalPriceLD.postValue(orderId)
  }

  fun getSelectedMedicines(): List<Medicine> {
    return infoToStep1?.listMedicines?.filter { it.id !in unSelectedPosSet }.orEmpty()
  }

  fun selectMedicine(item: Medicine) {
    // A medicine without an id is ignored: nothing is toggled or fetched again.
    unSelectedPosSet.toggleItem(item.id ?: return)
    runAPI(block = {
      fetchPrice()
    }, onSuccess = {
      buildRows()
    })
  }

  companion object {
    const val TYPE_HEADER = 0
    const val TYPE_MEDICINE = 1
  }
}
