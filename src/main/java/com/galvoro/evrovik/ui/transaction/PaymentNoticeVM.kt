/*
 * Loads the patient's due or uncollected invoices and, when there is exactly one, fetches its
 * detail and remembers its service type and id; otherwise it only reports how many there are. Each
 * result reaches the screen through its own LiveData. Clicking a service item picks its path from
 * the remembered service type, so getDueInvoices must have found a single invoice first. Until
 * then serviceType is null and every click falls through to the generic item path. Paying signals
 * only success, as a one-shot event.
 */
package com.galvoro.evrovik.ui.transaction

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.pharmacy.PrescriptionPdfFile
import com.galvoro.chat.data.emc.CertDetail
import com.galvoro.chat.data.remote.DoctorEmcService
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConverter
import com.galvoro.evrovik.data.PaymentUseCase
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.transaction.PaymentBody
import com.galvoro.evrovik.data.model.transaction.ReceiptInfo
import com.galvoro.evrovik.data.model.transaction.ServiceInfo
import com.galvoro.evrovik.data.model.transaction.ServiceType
import com.galvoro.evrovik.data.model.transaction.TransactionStatusEnum
import com.galvoro.evrovik.data.remote.PrescriptionService
import com.galvoro.evrovik.ui.payment.model.PayAmount
import com.galvoro.evrovik.utils.EvroVikUtils

import java.math.BigDecimal

import javax.inject.Inject

class PaymentNoticeVM @Inject constructor(
  schedulersFacade: SchedulersFacade,
  application: Application,
  private val userPrefs: UserPrefs,
  private val paymentUseCase: PaymentUseCase,
  private val prescriptionService: PrescriptionService,
  private val emcService: DoctorEmcService,
  private val currencyConverter: CurrencyConverter,
) : BaseViewModel(schedulersFacade, application) {
  
  // live data begin
  internal val multipleInvoicesLV = MutableLiveData<Int>()
  /**
   * Filled only when exactly one due invoice exists and its detail response carries data.
   */
  internal val invoiceDetailLV = MutableLiveData<ReceiptInfo>()
  internal val showPrescriptionLV = MutableLiveData<PrescriptionPdfFile>()
  internal val showEmcLV = MutableLiveData<CertDetail>()
  internal val showOtherServiceLV = MutableLiveData<ServiceInfo>()
  /**
   * A one-shot event, so a success is not delivered again when an observer re-attaches; only true
   * is ever posted.
   */
  internal val paymentResultLV = SingleLiveEvent<Boolean>()
  
  /**
   * A null amount shows as zero. The BigDecimal is built from the Double's text, so 0.1 stays 0.1
   * rather than its binary expansion, before currency conversion and formatting.
   */
  fun getDisplayValue(amount: Double?, currency: String): String {
    val decimal = amount?.let { BigDecimal("$it") } ?: BigDecimal.ZERO
    val displayValue = currencyConverter.getDisplayValue(decimal, currency)
    return EvroVikUtils.formatBigDecimalToString(displayValue)
  }
  
  // internal data begin
  internal var invoiceNumber: String? = null
  internal var serviceType: ServiceType? = null
  internal var serviceId: String? = null
  internal var payAmount: PayAmount? = null
  internal var requestConsultData: RequestConsultData? = null
  
  fun getDueInvoices() {
    // Both statuses are sent, so an uncollected invoice counts as due here.
    val status = arrayOf(TransactionStatusEnum.PAYMENT_DUE.value, TransactionStatusEnum.UNCOLLECTED.value)
    runAPI(block = {
      val patientId = userPrefs.getPatientId()
      val response = paymentUseCase.getPaymentDueInvoices(patientId, 0, 10, status)
      val list = response.data.orEmpty()
      
      if (list.size != 1) multipleInvoicesLV.postValue(list.size)
      else list.first().run {
        // Reached only for a single invoice; an empty list posts 0 instead. The detail request is
        // awaited before the service type and id are stored.
        getInvoiceDetail(invoiceNumber)
        // The raw type from the invoice is mapped to ServiceType; the result is what onClickItem
        // switches on.
        this@PaymentNoticeVM.serviceType = ServiceType.findService(serviceType)
        this@PaymentNoticeVM.serviceId = serviceId
      }
    })
  }
  
  /**
   * A null number makes no request. A missing response or data posts nothing, so the screen keeps
   * its previous detail.
   */
  private suspend fun getInvoiceDetail(invoiceNumber: String?){
    if (invoiceNumber == null) return
    else {
      val response = paymentUseCase.getInvoiceDetail(invoiceNumber)
      response?.data?.let { invoiceDetailLV.postValue(it) }
    }
  }
  
  fun onClickItem(serviceInfo: ServiceInfo) {
    // A prescription is looked up by the stored serviceId, not by the clicked item, and only its
    // PDF file is shown.
    if (serviceType == ServiceType.PRESCRIPTION) shortCallV2(prescriptionService.getPrescriptionOrder(serviceId), {
      showPrescriptionLV.value = it.data?.pdfFile
    })
    else if (serviceType == ServiceType.EMC) runAPI(
      block = { emcService.getEmc(serviceInfo.productId.orEmpty()) },
      onSuccess = { showEmcLV.postValue(it?.data) },
    )
    else showOtherServiceLV.value = serviceInfo
  }
  
  /**
   * A null source id does nothing. If no payment function is returned, nothing is sent, and a
   * failed call posts no false result.
   */
  fun payDueAmount(paymentSourceId: String?) {
    if (paymentSourceId == null) return
    else {
      val body = PaymentBody(paymentSourceId = paymentSourceId)
      val payment = PaymentUseCase.makePaymentAll(body)
      val paymentFunc = paymentUseCase.getPaymentFunc<Any>(payment) ?: return
      shortCallV2(paymentFunc, { paymentResultLV.postValue(true) })
    }
  }
}
