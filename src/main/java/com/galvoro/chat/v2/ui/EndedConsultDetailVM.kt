/*
 * Loads one ended consult by consultId and turns it into LiveData for the screen: the consult, its
 * payment status, a second doctor with the rest of the doctors, health-summary rows and file rows.
 * getConsultDetail fetches the consult and posts it, then parseData runs doctor parsing, summary
 * parsing and file loading in that order, passing along a map from doctor id to name. File loading
 * starts up to five requests concurrently, each gated by the follow-up, paid or ended-with-order
 * state, and merges them into one ordered list. consultId must be set before getConsultDetail, and
 * getPayAmount reads the last consult value. Any EventBusRequestConsult makes the screen finish.
 */
package com.galvoro.chat.v2.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evrovik.api.graphql.GRAPH__CONSULT_DETAILS_ENDED_STATE
import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.consult.ConsultPaymentStatus
import com.evrovik.entities.consult.ConsultStatusEnum
import com.evrovik.entities.consult.ConsultTypeEnum
import com.evrovik.entities.consult.DoctorInfoNewChat
import com.evrovik.entities.consult.InvoiceDetail
import com.evrovik.entities.consult.MemoDetail
import com.evrovik.entities.consult.RefMemoDetail
import com.evrovik.entities.teleconsult.ConsultV2
import com.galvoro.chat.data.emc.CertDetail
import com.galvoro.chat.data.emc.EmcStatus
import com.galvoro.chat.data.remote.DoctorEmcService
import com.galvoro.chat.v2.event.EventBusRequestConsult
import com.galvoro.chat.v2.ui.viewholder.FileInDetail
import com.galvoro.chat.v2.ui.viewholder.SummaryInDetail
import com.galvoro.chatv2.model.memo.getCreatedAt
import com.galvoro.chatv2.model.teleconsult.allTotalFee
import com.galvoro.chatv2.model.teleconsult.createAt
import com.galvoro.chatv2.model.toTimeText
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.rx.Consumer2
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConverter
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.InvoiceService
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.galvoro.evrovik.data.remote.PrescriptionService
import com.galvoro.evrovik.ui.payment.model.PayAmount
import com.galvoro.prescription.model.OrderedPrescription
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe

class EndedConsultDetailVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val userPrefs: UserPrefs,
    private val emcService: DoctorEmcService,
    private val prescriptionService: PrescriptionService,
    private val consultService: NewTeleConsultService,
    private val invoiceService: InvoiceService,
    private val currencyConverter: CurrencyConverter,
    private val newTeleConsultService: TeleConsultService
) : BaseViewModel(schedulersFacade, application) {

    companion object {
        /**
         * Passed as the size of the certificate request, so up to 1000 certificates come back in
         * one call.
         */
        const val MAX_SIZE = 1000
        /**
         * VIEW_TYPE_MC is used both for summary rows and certificate rows, which are posted to
         * separate lists.
         */
        const val VIEW_TYPE_MC = 0
        const val VIEW_TYPE_PRESCRIPTION = 1
        const val VIEW_TYPE_INVOICE = 2
        const val VIEW_TYPE_MEMO = 3
        const val VIEW_TYPE_REF_MEMO = 4
    }

    /**
     * When this is null, getConsultDetail returns before any request and nothing is posted. The
     * certificate and prescription requests also read it.
     */
    internal var consultId: Int? = null
    /**
     * Read from userPrefs on first access and then kept for the life of this ViewModel.
     */
    val patientId by lazy {
        userPrefs.patientId
    }

    internal val consultLV = MutableLiveData<ConsultV2>()
    internal val secondDoctorLV = MutableLiveData<DoctorInfoNewChat>()
    /**
     * Pairs the sorted doctors with size minus 2, the count beyond the consult doctor and the
     * second doctor. Three doctors give 1, and a single doctor gives -1.
     */
    internal val moreDoctorsLV = MutableLiveData<Consumer2<List<DoctorInfoNewChat>, Int>>()
    internal val paymentStatusLV = MutableLiveData<ConsultPaymentStatus>()
    internal val summaryLV = MutableLiveData<List<RowContainer<*, *>>>()
    internal val filesLV = MutableLiveData<List<RowContainer<*, *>>>()
    internal val finishLV = SingleLiveEvent<Boolean>()

    init {
        registerEventBus(this)
    }

    /**
     * Values are sent with postValue, so the block can run off the main thread. On error only
     * filesLV gets an empty list, and the other LiveData keep what they held.
     */
    fun getConsultDetail(): Job = runAPI(block = {
        val consult = newTeleConsultService.getConsultById(
            consultId ?: return@runAPI,
            GRAPH__CONSULT_DETAILS_ENDED_STATE.toConsultParams()
        )?.data as ConsultV2
        consultLV.postValue(consult)
        paymentStatusLV.postValue(consult.consultFee?.paymentStatus())
        parseData(consult!!)
    }, onError = { error ->
        filesLV.postValue(emptyList())
    })

    /**
     * Order matters: parseConsultInfo fills doctorNameMap before parseSummary reads it, and
     * getFiles suspends until every file request has finished.
     */
    private suspend fun parseData(consult: ConsultV2?) {
        val doctorNameMap = mutableMapOf<Int, String>()
        parseConsultInfo(consult, doctorNameMap)
        parseSummary(consult, doctorNameMap)
        getFiles(consult)
    }

    private fun parseConsultInfo(consult: ConsultV2?, doctorNameMap: MutableMap<Int, String>) {
        // The Boolean key puts the consult's own doctor first, since true sorts after false in
        // ascending order. The sort is stable, so [A, B, C] with B as the consult doctor becomes
        // [B, A, C].
        val doctors = (consult?.doctors?.sortedByDescending { it.id == consult.doctor?.id } ?: ArrayList())

        doctors.forEach {
            it.id?.let { doctorId ->
                doctorNameMap[doctorId] = it.fullName.orEmpty()
            }
        }

        val sendToDoctorId = consult?.doctor?.id

        // Null when every doctor shares the consult doctor's id. If consult.doctor is null, the
        // first doctor with a non-null id is picked.
        val secondDoctor = doctors.firstOrNull { it.id != sendToDoctorId }

        secondDoctorLV.postValue(secondDoctor)
        moreDoctorsLV.postValue(Consumer2(doctors.toMutableList(), doctors.size - 2))
    }

    private fun parseSummary(consult: ConsultV2?, doctorNameMap: Map<Int, String>) {
        val listResult = consult?.healthSummaries ?: ArrayList()
        val res = ArrayList<RowContainer<*, *>>(listResult.size)
        listResult.forEach {
            // A summary from a doctor absent from the doctors list gets an empty name.
            val doctorName = doctorNameMap[it.doctorId] ?: ""
            val detail = SummaryInDetail(
                summaryId = it.healthSummaryId,
                doctorId = it.doctorId,
                doctorName = doctorName
            )
            res.add(RowContainer(VIEW_TYPE_MC, detail, detail))
        }
        summaryLV.postValue(res)
    }

    /**
     * Runs on Dispatchers.Default. withContext returns only after all async children inside it
     * complete.
     */
    private suspend fun getFiles(consult: ConsultV2?) = withContext(Dispatchers.Default) {
        val consultFee = consult?.consultFee
        val isFollowUp = consult?.consultTypeEnum == ConsultTypeEnum.FOLLOW_UP
        val isPaid = consultFee?.paymentStatus() == ConsultPaymentStatus.PAID
        // Certificates show for a follow-up or a paid consult. Prescriptions, memos and referral
        // memos need PAID. An unpaid follow-up therefore loads certificates only, plus the invoice
        // when that applies.
        val showEmc = isFollowUp || isPaid
        val orderId = consultFee?.orderId
        // The invoice needs both an order id and ENDED status.
        val showInvoice = orderId != null && consult?.consultStatusEnum == ConsultStatusEnum.ENDED

        val resEMC = async {
            // A skipped request yields an empty list. A response without data yields null, which
            // buildRows accepts.
            if (!showEmc) return@async emptyList<CertDetail>()
            emcService.getEmcByPatient(
                status = null,
                consultId = consultId,
                size = MAX_SIZE
            )?.data
        }

        val resPrescription = async {
            if (!isPaid) return@async emptyList<OrderedPrescription>()
            prescriptionService.getFilesInConsult(consultId)?.data
        }

        val resInvoice = async {
            if (!showInvoice) return@async null
            invoiceService.getInvoiceInfo(orderId)?.data
        }

        val resMemos = async {
            if (!isPaid) return@async emptyList<MemoDetail>()
            consultService.getMemoByConsultForPatient(patientId, consult?.id).data
        }

        val resRefMemos = async {
            if (!isPaid) return@async emptyList<RefMemoDetail>()
            // Falls back to an empty list because buildRows takes refMemos as non-null.
            newTeleConsultService.getRefMemoByConsultForPatient(patientId, consult?.id)?.data ?: emptyList()
        }

        // All five requests are already running, so awaiting them one by one only orders the
        // reading of results.
        val certs = resEMC.await()
        val prescriptions = resPrescription.await()
        val invoice = resInvoice.await()
        val memos = resMemos.await()
        val refMemos = resRefMemos.await()

        buildRows(
            certs,
            prescriptions,
            invoice,
            memos,
            refMemos
        )
    }

    private fun buildRows(
        certs: List<CertDetail>?,
        prescriptions: List<OrderedPrescription>?,
        invoice: InvoiceDetail?,
        memorandums: List<MemoDetail>?,
        refMemos: List<RefMemoDetail>
    ) {
        // Rows are grouped in a fixed order: certificates, prescriptions, invoice, memos, then
        // referral memos. Each group keeps its source order.
        val result = ArrayList<RowContainer<*, *>>()

        // medical certificates that are not unpaid
        certs?.filter {
            // Drops certificates whose charge type maps to EMC_NOT_PAY.
            EmcStatus.fromValue(it.chargeType) != EmcStatus.EMC_NOT_PAY
        }?.forEach {
            val fileDetail = FileInDetail(
                title = context().getString(R.string.title_emc_payment),
                dateInText = it.issueDate_2?.time?.toTimeText(context())
            )
            result.add(RowContainer(VIEW_TYPE_MC, it, fileDetail))
        }

        // prescriptions
        prescriptions?.forEach {
            val fileDetail = FileInDetail(
                title = context().getString(R.string.prescription_title),
                dateInText = it.createAt?.time?.toTimeText(context())
            )
            result.add(RowContainer(VIEW_TYPE_PRESCRIPTION, it, fileDetail))
        }

        // invoice
        invoice?.let {
            val fileDetail = FileInDetail(
                title = context().getString(R.string.invoice_label),
                dateInText = it.createAt?.time?.toTimeText(context())
            )
            result.add(RowContainer(VIEW_TYPE_INVOICE, it, fileDetail))
        }

        // memorandum
        memorandums?.forEach {
            val fileDetail = FileInDetail(
                title = context().getString(R.string.memo_label),
                dateInText = it.getCreatedAt()?.time?.toTimeText(context())
            )
            result.add(RowContainer(VIEW_TYPE_MEMO, it, fileDetail))
        }

        // ref_memorandum
        refMemos.forEach {
            val fileDetail = FileInDetail(
                title = context().getString(R.string.ref_memo_label),
                dateInText = it.getCreatedAt()?.time?.toTimeText(context())
            )
            result.add(RowContainer(VIEW_TYPE_REF_MEMO, it, fileDetail))
        }

        // Posted even when empty, so the files section always receives a list.
        filesLV.postValue(result)
    }

    /**
     * Returns the current value, which can still be null right after a postValue that has not been
     * delivered yet.
     */
    fun getConsult() = consultLV.value

    fun getPayAmount() : PayAmount {
        // allTotalFee runs only when a consult with a fee is present, so getConsult()!! is reached
        // only then. Without a fee the amount is zero.
        val amount = consultLV.value?.consultFee?.allTotalFee(false, consult = getConsult()!!) ?: BigDecimal.ZERO
        // The amount of the last payer with this exact id replaces the total. With no such payer,
        // the total is used.
        val payAmount = consultLV.value?.consultFee?.payers?.findLast { it.id == "01E60T14CS49J6GMKGB3HS7NT8" }?.amount ?: amount
        // Defaults to the Singapore dollar code when the fee carries no currency.
        val currency = consultLV.value?.consultFee?.currency ?: CurrencyEnum.SINGAPORE_DOLLAR.code

        // PayAmount receives the atomic amount from currencyConverter, then the display amount and
        // the currency.
        return PayAmount(
            currencyConverter.convertToAtomic(
                displayValue = payAmount,
                currency = currency
            ),
            payAmount,
            currency
        )
    }

    @Subscribe
    fun onEvent(event: EventBusRequestConsult) {
        finishLV.postValue(true)
    }

}
